/*
 * Drives the form for applying for, or editing, a qualification. The user picks an identity type
 * and a document type, fills the text fields through the binding, and attaches three photos: the
 * document front, the document back and a "tour" picture. Each photo slot keeps a value path, a
 * display path, flags for the add button and the image, and a private change flag that is set when
 * a new picture is picked. On apply, the fields are checked, changed photos are compressed and
 * uploaded one at a time, and each uploaded URL replaces that slot's path. The form is then posted
 * as a new application, or as an update when a CertificationEntity was passed in. onViewAttached
 * fills the header and, in edit mode, the form.
 */
package com.belbenor.app.viewmodel.activity.qualification

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import lib.base.app.DataPaths
import framework.core.common.AppManager
import framework.core.common.interfaces.callback.Callback
import core.util.resource.ResHelper
import framework.core.util.toast.ToastUtils
import ui.helper.ProgressDialogHelper
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import com.afollestad.assent.Permission
import com.afollestad.assent.runWithPermissions
import com.belbenor.app.R
import com.belbenor.app.databinding.QualificationDataBinding
import com.belbenor.app.entity.request.CertificationParam
import com.belbenor.app.entity.response.CertificationEntity
import com.belbenor.app.entity.response.CertificationFileEntity
import com.belbenor.app.module.impl.CertificationModuleImpl
import com.belbenor.app.view.activity.QualificationActivity
import com.belbenor.app.view.dialog.ContactServiceDialog
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import com.belbenor.app.viewmodel.window.WindowIdTypeVModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.mlsdev.rximagepicker.RxImagePicker
import io.galvafen.log.Logger
import io.galvafen.rx.RxActions
import io.galvafen.utils.util.CollectionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.jetbrains.anko.startActivity
import top.zibin.luban.Luban

/**
 * 代购资质数据
 *
 * @property certificationEntity CertificationEntity?
 * @property option OptionsPickerView<String>?
 * @property windowIdTypeVModel WindowIdTypeVModel?
 * @property pathPositive ObservableField<String>
 * @property pathReverse ObservableField<String>
 * @property pathTour ObservableField<String>
 * @property pathShowPositive ObservableField<String>
 * @property pathShowReverse ObservableField<String>
 * @property pathShowTour ObservableField<String>
 * @property addPositive ObservableBoolean
 * @property addReverse ObservableBoolean
 * @property addTour ObservableBoolean
 * @property imagePositive ObservableBoolean
 * @property imageReverse ObservableBoolean
 * @property imageTour ObservableBoolean
 * @property optionTxt ObservableField<String>
 * @property changePositive ObservableBoolean
 * @property changeReverse ObservableBoolean
 * @property changeTour ObservableBoolean
 * @property documentType ObservableField<String>
 * @property type ObservableField<String>
 * @property isModify Boolean
 * @property listPhoto ArrayList<CertificationFileEntity>
 */
class QualificationDataVModel(
        var certificationEntity: CertificationEntity? = null
) : BaseActivityVModel<QualificationDataBinding>() {
    /**
     * A new picker is built on every identity-type click, and this field holds the latest one.
     */
    private var option: OptionsPickerView<String>? = null

    /**
     * Kept so that dismissWindow can close the popup after its callback delivers the chosen text.
     */
    private var windowIdTypeVModel: WindowIdTypeVModel? = null

    /**
     * Value sent for each photo slot: the local file path after picking, the returned URL after
     * upload, or the stored path in edit mode. An empty value means no photo, and dataCheck
     * rejects it.
     */
    var pathPositive = ObservableField<String>("")
    var pathReverse = ObservableField<String>("")
    var pathTour = ObservableField<String>("")

    /**
     * Value the image view shows. After picking, it is the str_image_prefix string followed by the
     * local path, while the matching path field holds the bare path.
     */
    var pathShowPositive = ObservableField<String>("")
    var pathShowReverse = ObservableField<String>("")
    var pathShowTour = ObservableField<String>("")

    /**
     * When true, the add button shows. Picking and setModifyData set it false, and the remove
     * actions set it back to true.
     */
    var addPositive = ObservableBoolean(true)
    var addReverse = ObservableBoolean(true)
    var addTour = ObservableBoolean(true)

    /**
     * The remove actions set these false, and picking a photo or entering edit mode sets them
     * true.
     */
    var imagePositive = ObservableBoolean(true)
    var imageReverse = ObservableBoolean(true)
    var imageTour = ObservableBoolean(true)

    /**
     * Label of the chosen identity. The picker and setModifyData overwrite it.
     */
    var optionTxt = ObservableField<String>(getString(R.string.str_qualification_identity))

    /**
     * True from picking a new photo until that photo's upload succeeds. generateUpLoadPicList
     * compresses only slots with this flag, so pictures already stored in edit mode are not
     * uploaded again.
     */
    private var changePositive = ObservableBoolean(false)
    private var changeReverse = ObservableBoolean(false)
    private var changeTour = ObservableBoolean(false)

    /**
     * Holds "idcard" or "passport". It picks the hint and label texts and the validation messages,
     * and it is sent as the document type.
     */
    private var documentType = ObservableField<String>("idcard")

    /**
     * Server code of the chosen identity, taken from typeList by the picker or set by
     * setModifyData.
     */
    private var type = ObservableField<String>(getString(R.string.str_dialog_null))

    /**
     * Fixed when the object is built. It decides whether setModifyData fills the form and whether
     * submitPost sends an update or a new application.
     */
    private val isModify = certificationEntity != null

    override fun getItemLayoutId(): Int = R.layout.pager_qualification_data


    /**
     * The callback indexes list and typeList with the same options1, so both lists must keep the
     * same order. For example, index 1 yields the leader label and "leader". Only the first column
     * is used.
     */
    fun actionIdentityChoose() = View.OnClickListener {
        option = OptionsPickerBuilder(context, { options1, options2, option3, v ->
            optionTxt.set(list.get(options1))
            type.set(typeList.get(options1))
        })
                .build()
        option?.setPicker(list)
        option?.show()
    }

    /**
     * Shows the document-type popup below the clicked view. The text the user picks comes back
     * through dismissWindow.
     */
    fun actionIdType() = View.OnClickListener {
        windowIdTypeVModel = WindowIdTypeVModel(context, Callback<String> {
            dismissWindow(it)
        })
        windowIdTypeVModel?.showAsDropDown(it)
    }

    private fun dismissWindow(t: String) {
        view.getBinding().labelTwo.text = t
        val tipHint: String
        val tipPositive: String
        val tipReverse: String
        val docType: String
        // Only an exact match with the ID-number label selects idcard. Any other text selects
        // passport, including the passport label that setModifyData passes in.
        if (t == getString(R.string.str_qualification_id_number)) {
            tipHint = ResHelper.getString(R.string.str_qualification_id_number_input)
            tipPositive = getString(R.string.str_qualification_positive)
            tipReverse = getString(R.string.str_qualification_reverse)
            docType = "idcard"
        } else {
            tipHint = ResHelper.getString(R.string.str_qualification_passport_input)
            tipPositive = getString(R.string.str_qualification_passport_positive)
            tipReverse = getString(R.string.str_qualification_passport_reverse)
            docType = "passport"
        }
        setTipText(tipHint, tipPositive, tipReverse, docType)
        // The safe call matters in edit mode, because setModifyData reaches this method without
        // the popup ever being created.
        windowIdTypeVModel?.dismiss()
    }

    /**
     * The parameter type hides the type field, so this sets documentType, not the identity type.
     */
    private fun setTipText(tipHint: String, tipPositive: String, tipReverse: String, type: String) {
        view.getBinding().etQualificationId.hint = tipHint
        view.getBinding().labelThree.text = tipPositive
        view.getBinding().labelFour.text = tipReverse
        documentType.set(type)
    }

    /**
     * Each add action passes source 200 on to RxImagePicker.setSource. The back-photo action first
     * goes through isHasPermissions, which requests storage permissions before opening the same
     * picker.
     */
    fun actionAddIdPositivePhoto() = View.OnClickListener {
        choosePhotos(200, "positive")
    }

    fun actionAddIdReversePhoto() = View.OnClickListener {
        isHasPermissions(200, "reverse")
    }

    fun actionAddTourPhoto() = View.OnClickListener {
        choosePhotos(200, "tour")
    }

    /**
     * The change flag is left as it is. dataCheck runs before generateUpLoadPicList and rejects
     * the emptied path, so a removed slot never reaches compression.
     */
    fun actionRemoveIdPositivePhoto() = View.OnClickListener {
        addPositive.set(true)
        imagePositive.set(false)
        pathPositive.set("")
        pathShowPositive.set("")
    }
    fun actionRemoveIdReversePhoto() = View.OnClickListener {
        addReverse.set(true)
        imageReverse.set(false)
        pathReverse.set("")
        pathShowReverse.set("")
    }
    fun actionRemoveIdTourPhoto() = View.OnClickListener {
        addTour.set(true)
        imageTour.set(false)
        pathTour.set("")
        pathShowTour.set("")
    }

    fun actionContactService() = View.OnClickListener {
        ContactServiceDialog(context).show()
    }

    /**
     * generateUpLoadPicList is called twice here, and each call clears listPhoto and compresses
     * again, so the list passed on is the second build. The else branch runs when nothing is left
     * to upload: nothing was changed, or a submit that failed has already uploaded the pictures.
     */
    fun actionApply() = View.OnClickListener {
        if (dataCheck()) {
            if (!CollectionUtils.isEmpty(generateUpLoadPicList())) {
                upLoadPics(generateUpLoadPicList())
            } else {
                submitPost()
            }
        }
    }

    /**
     * 验证资质
     *
     * @return Boolean
     */
    private fun dataCheck(): Boolean {
        // The checks run in a fixed order and stop at the first failure, so only one toast shows.
        // For example, with both name and phone empty, only the name message appears.
        when {
            type.get()!!.isEmpty() -> {
                ToastUtils.show(getString(R.string.str_tip_choose_identify))
                return false
            }
            view.getBinding().etQualificationName.text.toString().isEmpty() -> {
                ToastUtils.show(getString(R.string.str_tip_input_name))
                return false
            }
            view.getBinding().etQualificationId.text.toString().isEmpty() -> {
                // The missing-number message depends on documentType: the ID wording for "idcard"
                // and the passport wording for anything else.
                val message = when {
                    documentType.get() == "idcard" ->
                        getString(R.string.str_tip_input_number_id)
                    else ->
                        getString(R.string.str_tip_input_number_passport)
                }
                ToastUtils.show(message)
                return false
            }
            view.getBinding().etQualificationPhone.text.toString().isEmpty() -> {
                ToastUtils.show(getString(R.string.str_tip_input_phone))
                return false
            }
            view.getBinding().etQualificationInstructions.text.toString().isEmpty() ->  {
                ToastUtils.show(getString(R.string.str_tip_input_code))
                return false
            }
            // The photo checks test the value paths, not the display paths.
            pathPositive.get()!!.isEmpty() ->  {
                val message = when {
                    documentType.get() == "idcard" ->
                        getString(R.string.str_tip_pic_positive_id)
                    else ->
                        getString(R.string.str_tip_pic_positive_passport)
                }
                ToastUtils.show(message)
                return false
            }
            pathReverse.get()!!.isEmpty() ->  {
                val message = when {
                    documentType.get() == "idcard" ->
                        getString(R.string.str_tip_pic_reverse_id)
                    else ->
                        getString(R.string.str_tip_pic_reverse_passport)
                }
                ToastUtils.show(message)
                return false
            }
            pathTour.get()!!.isEmpty() ->  {
                ToastUtils.show(getString(R.string.str_tip_pic_tour))
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Work queue shared by generateUpLoadPicList and upLoadPic. It is filled in the order front,
     * back, tour, and each successful upload drops the head and passes the rest on.
     */
    private val listPhoto = ArrayList<CertificationFileEntity>()

    /**
     * Clears and rebuilds the queue on each call. Compression runs synchronously on the calling
     * thread, and each changed slot adds its first compressed file. For example, if only the back
     * and tour photos changed, the result is [reverse, tour].
     */
    private fun generateUpLoadPicList(): List<CertificationFileEntity> {
        listPhoto.clear()
        if (changePositive.get()!!) {
            val compress = compressImageFile(arrayListOf(pathPositive.get()!!))
            listPhoto.add(CertificationFileEntity(compress[0], "positive"))
        }
        if (changeReverse.get()!!) {
            val compress = compressImageFile(arrayListOf(pathReverse.get()!!))
            listPhoto.add(CertificationFileEntity(compress[0], "reverse"))
        }
        if (changeTour.get()!!) {
            val compress = compressImageFile(arrayListOf(pathTour.get()!!))
            listPhoto.add(CertificationFileEntity(compress[0], "tour"))
        }
        return listPhoto
    }

    /**
     * 逐张上传更换过的图片，全部上传完成后提交资质
     */
    private fun upLoadPics(list: List<CertificationFileEntity>) {
        // This ends the recursion. Once the queue is empty, submitPost sends the form, whose path
        // fields now hold the returned URLs.
        if (CollectionUtils.isEmpty(list)) {
            submitPost()
        } else {
            // Only the head of the queue is uploaded now. The rest waits until this upload's
            // doOnNext calls back here.
            val uploadFile: File = list.first().file!!
            // The part is named "file", uses the file's own name, and has the media type "image".
            val requestFile = uploadFile.asRequestBody("image".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", uploadFile.name, requestFile)
            upLoadPic(body, list.first().type)
        }
    }

    /**
     * The type tag decides which slot receives the returned URL and has its change flag cleared.
     * The loading dialog is shown again for each upload.
     */
    private fun upLoadPic(file: MultipartBody.Part, type: String) {
        CertificationModuleImpl.getInstance()
            .upLoadPic2(file)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_tip_is_apply) }
            .map { it.result }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                when (type) {
                    "tour" -> { pathTour.set(it.url); changeTour.set(false) }
                    "positive" -> { pathPositive.set(it.url); changePositive.set(false) }
                    "reverse" -> { pathReverse.set(it.url); changeReverse.set(false) }
                }
                // Removing the head and calling upLoadPics on the same list moves on to the next
                // picture. For example, [positive, tour] becomes [tour] and then [], which leads
                // to submitPost.
                listPhoto.removeAt(0)
                upLoadPics(listPhoto)
            }
            .doOnComplete {}
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--upLoadPic--"))
            .addTo(compositeDisposable)
    }

    private fun setModifyData() {
        if (isModify) {
            // An identity code other than these three leaves the label and type as they were.
            when(certificationEntity!!.type) {
                "daigou" -> {
                    optionTxt.set(getString(R.string.str_qualification_identity_purchasing))
                    type.set("daigou")
                }
                "leader" -> {
                    optionTxt.set(getString(R.string.str_qualification_identity_leader))
                    type.set("leader")
                }
                "guide" -> {
                    optionTxt.set(getString(R.string.str_qualification_identity_guide))
                    type.set("guide")
                }
            }
            // Only "passport" goes through dismissWindow to switch labels, hint and documentType.
            // Otherwise the "idcard" default stays.
            if (certificationEntity!!.documentType == "passport") dismissWindow(getString(R.string.str_qualification_passport))
            // Stored paths go into both the value and display fields without the prefix. The
            // change flags stay false, so unchanged pictures are sent back exactly as stored.
            pathPositive.set(certificationEntity?.documentApicPath)
            pathShowPositive.set(certificationEntity?.documentApicPath)
            addPositive.set(false)
            imagePositive.set(true)
            pathReverse.set(certificationEntity?.documentBpicPath)
            pathShowReverse.set(certificationEntity?.documentBpicPath)
            addReverse.set(false)
            imageReverse.set(true)
            pathTour.set(certificationEntity?.certificationPicPath)
            pathShowTour.set(certificationEntity?.certificationPicPath)
            addTour.set(false)
            imageTour.set(true)
            view.getBinding().etQualificationId.setText(certificationEntity?.documentNumber)
            view.getBinding().etQualificationInstructions.setText(certificationEntity?.memo)
            view.getBinding().etQualificationName.setText(certificationEntity?.realname)
            view.getBinding().etQualificationPhone.setText(certificationEntity?.phone)
            view.getBinding().etQualificationInstructions.setText(certificationEntity?.memo)
        }
    }

    /**
     * Reads documentType and type at submit time. The update carries the entity's id, while a new
     * application keeps the null id from getCertificationParam.
     */
    private fun submitPost() {
        if (isModify) {
            saveChangeCertification(getCertificationParam(documentType.get()!!, type.get()!!).apply {
                id = certificationEntity!!.id
            })
        } else {
            applyCertification(getCertificationParam(documentType.get()!!, type.get()!!))
        }
    }

    private fun applyCertification(param: CertificationParam) {
        CertificationModuleImpl.getInstance()
            .applyCertification2(param)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_tip_is_apply) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // On success, this opens QualificationActivity and closes the current screen.
                view.activity.startActivity<QualificationActivity>()
                view.activity.finish()
            }
            .doOnComplete { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--applyCertification--"))
            .addTo(compositeDisposable)
    }

    /**
     * Luban skips empty paths and ".gif" paths and compresses the rest. get() blocks until the
     * compressed files are returned.
     */
    private fun compressImageFile(list: ArrayList<String>): List<File> {
        return Luban.with(context)
                .load(list)
                .filter { p0 ->
                    !TextUtils.isEmpty(p0) && !p0.toLowerCase().endsWith(".gif")
                }
                .get()
    }

    private fun saveChangeCertification(param: CertificationParam) {
        CertificationModuleImpl.getInstance()
            .updateCertification2(param)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_tip_is_apply) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Hands the server result back to the caller with result code 1 under the extra
                // "data", then closes the screen.
                view.activity.setResult(1, Intent().putExtra("data", it.result))
                view.activity.finish()
            }
            .doOnComplete { ProgressDialogHelper.dismissDialog() }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--saveChangeCertification--"))
            .addTo(compositeDisposable)
    }

    /**
     * The selected file is turned into its absolute path, and the slot is updated on the main
     * thread. The picker writes into the app's image directory.
     */
    private fun choosePhotos(i: Int, type: String) {
        RxImagePicker.create().apply {
            setSource(i)
            setOutputDirectory(DataPaths.getImagePath().absolutePath)
        }.pick(context)
            .map { it.absolutePath }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                Logger.e(it)
                when (type) {
                    "positive" -> {
                        // The display value is the prefix string plus the path. For example,
                        // "/img/a.jpg" is shown as that prefix followed by "/img/a.jpg", while
                        // pathPositive keeps "/img/a.jpg".
                        pathShowPositive.set(getString(R.string.str_image_prefix) + it)
                        pathPositive.set(it)
                        addPositive.set(false)
                        imagePositive.set(true)
                        changePositive.set(true)
                    }
                    "reverse" -> {
                        pathShowReverse.set(getString(R.string.str_image_prefix) + it)
                        pathReverse.set(it)
                        addReverse.set(false)
                        imageReverse.set(true)
                        changeReverse.set(true)
                    }
                    "tour" -> {
                        pathShowTour.set(getString(R.string.str_image_prefix) + it)
                        pathTour.set(it)
                        addTour.set(false)
                        imageTour.set(true)
                        changeTour.set(true)
                    }
                }
            }
            .compose(LifecycleTransformers.bindLifecycle(this))
            .subscribe(Functions.emptyConsumer(), RxActions.defaultErrorConsumer())
            .addTo(compositeDisposable)
    }

    /**
     * Picker labels, in the same index order as typeList.
     */
    private val list = arrayListOf(getString(R.string.str_qualification_identity_purchasing),
            getString(R.string.str_qualification_identity_leader),
            getString(R.string.str_qualification_identity_guide))

    private val typeList = arrayListOf("daigou", "leader", "guide")

    /**
     * Text fields are trimmed, and the photo fields take the value paths. id is set to null here,
     * and submitPost replaces it for updates.
     */
    private fun getCertificationParam(docType: String, identityType: String): CertificationParam {
        return CertificationParam().apply {
            certificationPic = pathTour.get()!!
            documentApic = pathPositive.get()!!
            documentBpic = pathReverse.get()!!
            documentNumber = view.getBinding().etQualificationId.text.toString().trim()
            documentType = docType
            id = null
            memo = view.getBinding().etQualificationInstructions.text.toString().trim()
            phone = view.getBinding().etQualificationPhone.text.toString().trim()
            realname = view.getBinding().etQualificationName.text.toString().trim()
            type = identityType
        }
    }

    /**
     * setModifyData writes to binding views and may call dismissWindow, so it runs here once the
     * view is attached, after the header is built.
     */
    override fun onViewAttached(view: View?) {
        initHeader()
        setModifyData()
    }

    /**
     * 初始化标题栏
     */
    private fun initHeader() {
        // White header with a back icon, a bold 16-size black title and elevation, bound to the
        // included layout.
        val headerConfig =
            HeaderConfig.HeaderConfigBuilder()
                .apply {
                    setBackgroundColor(R.color.white)
                    setLeftItem(HeaderItem.HeaderItemBuilder(view.activity).apply {
                        setIcon(R.drawable.ic_back)
                        setPaddingRes(R.dimen.dp_16)
                    })
                    setTitleItem(
                        HeaderItem().apply {
                            setTitle(getString(R.string.str_qualification_title))
                            textSize(R.dimen.font_16)
                            setTextStyle(Typeface.BOLD)
                            setTextColor(R.color.black)
                        }
                    )
                    setElevationEnabled(true)
                }
                .build()
        ViewModelBinder.bind(view.getBinding().includedBinding, this, headerConfig)
    }

    /**
     * Requests both storage permissions on the current activity from AppManager. The picker opens
     * only when both are granted; otherwise a short failure toast shows.
     */
    private fun isHasPermissions(i: Int, type: String) {
        AppManager.currentActivity().runWithPermissions(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE) {
            if (it.isAllGranted(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
                choosePhotos(i, type)
            } else {
                Toast.makeText(context, ResHelper.getString(R.string.str_permission_fail), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
