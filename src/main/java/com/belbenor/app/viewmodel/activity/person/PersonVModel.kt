/*
 * Drives the screen for viewing and editing the signed-in user's profile: it fills the view from
 * the locally stored user and records each edit to name, nickname, sex, birthday and avatar in a
 * pair of observables, a new value and a changed flag. Clicks open dialogs, the date picker or the
 * image picker; a picked image goes through the crop activity before its path is kept. The
 * header's save item calls postUserInfo. That method first uploads a changed avatar if needed,
 * then sends only the changed fields. On success it stores the returned user locally, resets the
 * edit state and finishes the activity.
 */
package com.belbenor.app.viewmodel.activity.person

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import com.belbenor.app.R
import com.belbenor.app.databinding.PersonInfoBinding
import com.belbenor.app.entity.request.UserInfoParam
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.helper.PhotoHelper
import com.belbenor.app.helper.TimeHelper
import com.belbenor.app.module.impl.PersonInfoModuleImpl
import com.belbenor.app.repository.LocalUser
import com.belbenor.app.view.activity.CropImageActivity
import com.belbenor.app.view.dialog.ChooseAvatarDialog
import com.belbenor.app.view.dialog.ChooseSexDialog
import com.belbenor.app.viewmodel.activity.base.BaseActivityVModel
import com.mlsdev.rximagepicker.RxImagePicker
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import lib.base.app.DataPaths
import framework.core.common.interfaces.callback.Callback
import framework.core.common.util.ActivityLifecycleHelper
import framework.core.util.toast.ToastUtils
import app.page.list.HeaderConfig
import app.page.list.HeaderItem
import ui.helper.ProgressDialogHelper
import core.databinding.ViewModelBinder
import core.databinding.lifecycle.LifecycleTransformers
import io.galvafen.rx.ActivityLauncher
import io.galvafen.rx.RxActions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Date
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * View model bound to PersonInfoBinding; onViewAttached needs the view's binding and activity, so
 * it must run before any click listener here fires.
 */
class PersonVModel : BaseActivityVModel<PersonInfoBinding>() {
    /**
     * Rebuilt on every birthday click while birthday choice is allowed; kept only so the picker
     * just built can be shown.
     */
    internal var timePick: TimePickerView? = null

    var canWrite = ObservableBoolean(true)
    var canChoose = ObservableBoolean(true)
    var showUserName = ObservableBoolean(true)
    /**
     * Every new-value field starts as the str_dialog_null placeholder string; generateSex relies
     * on that placeholder matching neither sex string.
     */
    internal var sexNew = ObservableField(getString(R.string.str_dialog_null))
    internal var sexChange = ObservableBoolean(false)
    internal var birthNew = ObservableField(getString(R.string.str_dialog_null))
    internal var birthChange = ObservableBoolean(false)
    private var avatarNew = ObservableField(getString(R.string.str_dialog_null))
    private var avatarChange = ObservableBoolean(false)
    /**
     * Separates a picked-but-local avatar from one already on the server; after upload avatarNew
     * holds the returned URL instead of the local path.
     */
    private var avatarUploaded = ObservableBoolean(false)
    private var nicknameNew = ObservableField(getString(R.string.str_dialog_null))
    private var nickNameChange = ObservableBoolean(false)
    private var userNameNew = ObservableField(getString(R.string.str_dialog_null))
    private var userNameChange = ObservableBoolean(false)
    /**
     * Snapshot taken when the view model is created. initUserName, initUserSex, initUserBirth,
     * initUserNickName and both text watchers read this field, not the entity passed to
     * initUserInfo.
     */
    private val userEntity = LocalUser.getInstance().userEntity.get()

    var avatarPath = ObservableField(getString(R.string.str_dialog_null))
    var showSexHint = ObservableBoolean(true)
    var showBirthHint = ObservableBoolean(true)

    override fun getItemLayoutId(): Int {
        return R.layout.activity_person
    }

    override fun onViewAttached(view: View?) {
        initHeader()
        // Reads the current stored user at attach time, so the flags and avatar reflect the latest
        // saved profile.
        initUserInfo(LocalUser.getInstance().userEntity.get())
    }

    /**
     * 初始化标题栏
     */
    private fun initHeader() {
        val builder = HeaderConfig.HeaderConfigBuilder()
        builder.setBackgroundColor(R.color.white)

        // The back item hides the soft keyboard before finishing, so the keyboard doesn't linger
        // over the previous screen.
        val leftItem1 = HeaderItem.HeaderItemBuilder(view.activity as Activity)
        leftItem1.setIcon(R.drawable.ic_back_small)
        leftItem1.setPaddingRes(R.dimen.dp_16)
        leftItem1.setClickConsumer(Consumer { view ->
            ActivityLifecycleHelper.hideSoftInput(this@PersonVModel.view.activity)
            this@PersonVModel.view.activity.finish()
        })
        builder.setLeftItem(leftItem1)

        val centreTitle = HeaderItem()
        centreTitle.setTitle(getString(R.string.str_person_title))
        centreTitle.textSize(R.dimen.font_16)
        centreTitle.setTextStyle(1)
        centreTitle.setTextColor(R.color.black)
        builder.setTitleItem(centreTitle)

        val rightItem = HeaderItem()
        rightItem.setTitle(getString(R.string.str_person_save))
        rightItem.textSize(R.dimen.font_14)
        rightItem.setPaddingRes(R.dimen.dp_16)
        rightItem.setTextColor(R.color.black)
        // The save item is the only entry to postUserInfo.
        rightItem.setClickConsumer(Consumer { this@PersonVModel.postUserInfo() })
        builder.setRightItem(rightItem)

        val headerConfig = builder.build()
        ViewModelBinder.bind(view.binding.titleBinding, this, headerConfig)
    }


    private fun initUserInfo(userEntity: UserEntity) {
        //允许用户课选则出生日期，假如出生日期已经有数据了，证明已经设置过出生日期了，就不允许在选择了
        canChoose.set(userEntity.birthday == null)
        //允许用户填写真实姓名，假如已经有数据了，说明已经设置过真实姓名了，不允许填写
        canWrite.set(userEntity.realName.isEmpty())
        // Inverse of canWrite: once a real name exists, it is shown as read-only text instead of
        // in the edit field.
        showUserName.set(!canWrite.get())
        avatarPath.set(userEntity.avatar)
        initUserName()
        initUserSex()
        initUserBirth()
        initUserNickName()

    }

    /**
     * 初始化用户名称
     */
    private fun initUserName() {
        val userName: String
        userName = if (userEntity.realName.isEmpty()) {
            getString(R.string.str_person_tip)
        } else {
            userEntity.realName
        }
        // When writable the real name is empty, so the edit field's hint shows the tip. Otherwise
        // the read-only text view shows the stored real name.
        if (canWrite.get()) {
            view.binding.etPersonUsername.hint = userName
        } else {
            view.binding.tvPersonUsername.text = userName
        }

    }

    /**
     * 初始化用户昵称
     */
    private fun initUserNickName() {
        if (userEntity.nickname.isEmpty()) {
            view.binding.etPersonNickname.hint = getString(R.string.str_person_write_nick)
        } else {
            view.binding.etPersonNickname.setText(userEntity.nickname)
        }
    }

    /**
     * 初始化用户性别
     */
    private fun initUserSex() {
        val sex: String
        // Sex codes 1 and 2 map to the man and woman strings and hide the hint. Any other code,
        // e.g. 0, shows the choose-sex hint instead.
        if (userEntity.sex == 1 || userEntity.sex == 2) {
            if (userEntity.sex == 1) {
                sex = getString(R.string.str_person_sex_man)
            } else if (userEntity.sex == 2) {
                sex = getString(R.string.str_person_sex_woman)
            } else {
                sex = getString(R.string.str_person_choose_sex)
            }
            showSexHint.set(false)
            view.binding.tvPersonSex.text = sex
        } else {
            view.binding.tvPersonSexHint.text = getString(R.string.str_person_choose_sex)
            showSexHint.set(true)
        }

    }

    /**
     * 初始化用户填写的出生日期
     */
    private fun initUserBirth() {
        // A null or empty birthday shows the choose hint. Otherwise the stored string is shown
        // as-is, without reformatting.
        val birth: String?
        if (userEntity.birthday.isNullOrEmpty()) {
            showBirthHint.set(true)
            view.binding.tvPersonBirthHint.text = (getString(R.string.str_person_tip_choose))
        } else {
            birth = userEntity.birthday
            showBirthHint.set(false)
            view.binding.tvPersonBirth.text = birth
        }
    }

    /**
     * Compares the trimmed text with the stored nickname. Typing "Ann " when "Ann" is stored sets
     * the flag back to false, so an edit that ends equal to the original is not sent.
     */
    val nikeNameTextChanged: TextViewBindingAdapter.AfterTextChanged
        get() = TextViewBindingAdapter.AfterTextChanged { s ->
            val newName = s.toString().trim()
            if (newName != userEntity.nickname) {
                nicknameNew.set(s.toString().trim())
                nickNameChange.set(true)
            } else {
                nickNameChange.set(false)
            }

        }

    /**
     * Unlike the nickname watcher, any text change sets the flag, even one ending equal to the
     * original. The stored value is trimmed.
     */
    val userNameTextChanged: TextViewBindingAdapter.AfterTextChanged
        get() = TextViewBindingAdapter.AfterTextChanged { s ->
            userNameNew.set(s.toString().trim())
            userNameChange.set(true)
        }

    /**
     * 修改头像
     */
    fun actionModifyUserAvatar(): View.OnClickListener {
        // The dialog reports "camera" or "album", which become the source codes 100 and 200 for
        // choosePhotos. Any other value does nothing.
        return View.OnClickListener {
            editChangeFocus()
            ChooseAvatarDialog(context, object : Callback<String> {
                override fun call(s: String?) {
                    when (s) {
                        "camera" -> choosePhotos(100)
                        "album" -> choosePhotos(200)
                    }
                }
            }).show()
        }

    }

    /**
     * 修改用户的生日
     */
    fun actionModifyUserBirth(): View.OnClickListener {
        return View.OnClickListener { v ->
            editChangeFocus()
            // The picker opens only when the stored birthday was null at init, so a set birthday
            // cannot be changed here.
            if (canChoose.get()) {
                // Shown inline rather than as a dialog, with empty unit labels. The type array
                // enables only the year, month and day columns. The selected date is formatted by
                // TimeHelper and written straight to the text view.
                timePick = TimePickerBuilder(context, object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        birthNew.set(TimeHelper.formatDate(date!!))
                        birthChange.set(true)
                        showBirthHint.set(false)
                        view.binding.tvPersonBirth.text = birthNew.get()
                    }
                })
                        .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                            override fun onTimeSelectChanged(date: Date) {

                            }
                        })
                        .addOnCancelClickListener(View.OnClickListener { v: View -> }).isDialog(false)
                        .setLabel("", "", "", "", "", "")
                        .setGravity(Gravity.CENTER)
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .build()
                timePick!!.show(v)
            }
        }

    }

    /**
     * 修改用户的性别
     */
    fun actionModifyUserSex(): View.OnClickListener {
        return View.OnClickListener {
            editChangeFocus()
            ChooseSexDialog(context, object : Callback<ChooseSexDialog> {
                override fun call(dialog: ChooseSexDialog?) {
                    // Stores the dialog's flag string, not a code. generateSex later turns it into
                    // 1 or 2 only if it equals one of the two sex string resources.
                    sexNew.set(dialog!!.flag)
                    showSexHint.set(false)
                    sexChange.set(true)
                    view.binding.tvPersonSex.text = dialog.flag
                }
            }).show()
        }
    }

    /**
     * The picker writes into the app image directory. Each picked file's absolute path goes on the
     * main thread to jumpToCrop. Errors go to the default error consumer, and the subscription is
     * tied to the lifecycle and the composite disposable.
     */
    internal fun choosePhotos(sing: Int) {
        val photos = RxImagePicker.create()
        photos.setSource(sing)
        val file = DataPaths.getImagePath()
        photos.setOutputDirectory(file.absolutePath)
        photos.pick(context)
                .map { it.absolutePath }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(Consumer { imgUrl -> jumpToCrop(imgUrl) })
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Functions.emptyConsumer(), RxActions.defaultErrorConsumer())
                .addTo(compositeDisposable)
    }

    private fun jumpToCrop(imgUrl: String) {
        val intent = Intent(view.activity, CropImageActivity::class.java)
        intent.putExtra("path", imgUrl)
        // The crop result's "data" extra is a file path. avatarNew keeps the raw path for upload,
        // while avatarPath gets the image prefix for display. Resetting avatarUploaded makes the
        // next save upload this new image.
        ActivityLauncher.startForResult(view.activity, intent, 4396)
                .compose(LifecycleTransformers.bindLifecycle(this))
                .subscribe(Consumer { activityResult ->
                    avatarNew.set(activityResult.data.getStringExtra("data"))
                    avatarPath.set(getString(R.string.str_image_prefix) + activityResult.data.getStringExtra("data"))
                    avatarChange.set(true)
                    avatarUploaded.set(false)
                }, Consumer { throwable -> (throwable as java.lang.Throwable).printStackTrace() })
                .addTo(compositeDisposable)

    }

    /**
     * 提交修改个人信息
     */
    private fun postUserInfo() {
        // Order matters: a changed, not-yet-uploaded avatar is uploaded first, and the upload
        // itself then calls editUserInfo, so the second branch is skipped on this call. With only
        // the nickname changed the second branch runs; with nothing changed only the toast shows.
        when {
            // 上传图片
            avatarChange.get() && !avatarUploaded.get() -> {
                val avatarFile = File(avatarNew.get())
                // The file is sent as the "file" form part with media type "image" and its own
                // file name.
                val requestFile = avatarFile.asRequestBody("image".toMediaTypeOrNull())
                val avatarPart = MultipartBody.Part.createFormData("file", avatarFile.name, requestFile)
                upLoadAvatar(avatarPart)
            }
            dataIsNotSave() -> editUserInfo(generateUserInfoParam())
            else -> Toast.makeText(view.activity, getString(R.string.str_person_info_no_change), Toast.LENGTH_SHORT).show()
        }


    }

    /**
     * 上传头像
     */
    private fun upLoadAvatar(file: MultipartBody.Part) {
        // Runs the upload on the IO thread with a loading dialog. On the main thread it swaps
        // avatarNew to the returned URL and marks it uploaded, then submits the profile. If that
        // profile update fails, avatarUploaded stays true, so the next save skips re-uploading and
        // goes to dataIsNotSave.
        PersonInfoModuleImpl.getInstance()
                .uploadAvatar(file)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { ProgressDialogHelper.showLoading(context, R.string.str_post_is_save) }
                .map { it.result }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    avatarNew.set(it.url)
                    avatarUploaded.set(true)
                    editUserInfo(generateUserInfoParam())
                }
                .doOnComplete { ProgressDialogHelper.dismissDialog() }
                .compose(LifecycleTransformers.bindLifecycle<Any>(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--upLoadAvatar--"))
                .addTo(compositeDisposable)

    }

    /**
     * 更新用户信息
     * @param userInfoParam param
     */
    private fun editUserInfo(userInfoParam: UserInfoParam) {
        // Keyboard hiding and the loading dialog happen on subscribe. The returned user refreshes
        // the view and local storage, and the edit state is reset. Only completion dismisses the
        // dialog and closes the activity.
        PersonInfoModuleImpl.getInstance()
                .updateUserInfo(userInfoParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    editChangeFocus()
                    ProgressDialogHelper.showLoading(context, R.string.str_post_is_save)
                }
                .map { it.result }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Re-runs the flag and avatar setup from the server's user, while the text
                    // fields still read the creation-time snapshot.
                    initUserInfo(it)
                    LocalUser.getInstance().saveUser(it)
                    emptyData()
                }
                .doOnComplete {
                    ProgressDialogHelper.dismissDialog()
                    view.activity.finish()
                }
                .compose(LifecycleTransformers.bindLifecycle<Any>(this))
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--editUserInfo--"))
                .addTo(compositeDisposable)

    }

    /**
     * 生成用户信息的提交参数
     */
    private fun generateUserInfoParam(): UserInfoParam {
        val param = UserInfoParam()
        // Each field stays null unless its flag is set, so only edited values are sent. Sex is the
        // exception: it is decided by the value itself, not by sexChange.
        param.avatar = if (avatarChange.get()) avatarNew.get() else null
        param.birthday = if (birthChange.get()) birthNew.get() else null
        // The placeholder or an unknown string gives 0, which becomes null. For example, picking
        // the woman string gives 2, which is sent.
        param.sex = if (generateSex(sexNew.get()!!) == 0) null else generateSex(sexNew.get()!!)
        param.nickname = if (nickNameChange.get()) nicknameNew.get() else null
        param.realName = if (userNameChange.get()) userNameNew.get() else null
        return param
    }

    /**
     * 根据flag生成性别的id
     *
     * @return 1 男  2 女  0 未知
     */
    private fun generateSex(sex: String): Int {
        // Matching is exact string equality against the resources, so a flag in another wording
        // yields 0.
        return if (sex == getString(R.string.str_person_sex_man)) {
            1
        } else if (sex == getString(R.string.str_person_sex_woman)) {
            2
        } else {
            0
        }
    }

    /**
     * Clears focus and hides the keyboard for both edit fields. It runs before every dialog or
     * picker and when an update starts.
     */
    internal fun editChangeFocus() {
        view.binding.etPersonNickname.clearFocus()
        ActivityLifecycleHelper.hideSoftInput(view.binding.etPersonNickname)
        view.binding.etPersonUsername.clearFocus()
        ActivityLifecycleHelper.hideSoftInput(view.binding.etPersonUsername)
    }

    /**
     * Clears the sex, avatar, birthday and nickname flags and restores their new values to the
     * placeholder. It also empties avatarPath and shows the success toast; deleteFile reads
     * avatarPath before that.
     */
    private fun emptyData() {
        PhotoHelper.deleteFile(avatarPath.get()!!)
        sexChange.set(false)
        avatarChange.set(false)
        birthChange.set(false)
        nickNameChange.set(false)
        nicknameNew.set(getString(R.string.str_dialog_null))
        sexNew.set(getString(R.string.str_dialog_null))
        avatarNew.set(getString(R.string.str_dialog_null))
        birthNew.set(getString(R.string.str_dialog_null))
        avatarPath.set("")
        ToastUtils.show(getString(R.string.str_person_info_success))
    }

    /**
     * 判断是否有需要提交的内容
     * @return if the data not save
     */
    private fun dataIsNotSave(): Boolean {
        // True when any of the five edit flags is set. postUserInfo reaches this check only after
        // the avatar-upload branch is ruled out.
        return sexChange.get() || avatarChange.get() || birthChange.get() || nickNameChange.get() || userNameChange.get()
    }

}
