/*
 * Drives a three-step region picker: one recycler list shows provinces, then the cities of the
 * picked province, then the areas of the picked city. Three header labels show each choice or a
 * prompt. onViewAttached builds the recycler and lists provinces, and each row's click goes to
 * actionClick, which stores the picked name and id, updates the labels and loads the next level.
 * The header listeners step back to an earlier level, and actionConfirm packs the three stored
 * choices into one nested RegionEntity for callback. flag, strList and itemViewModelList are
 * shared by all levels and rebuilt on each load, so only one level is listed at a time.
 */
package com.belbenor.app.viewmodel.dialog

import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.belbenor.app.R
import com.belbenor.app.databinding.DialogRegionChooseCBinding
import com.belbenor.app.entity.response.address.Children
import com.belbenor.app.entity.response.address.ChildrenX
import com.belbenor.app.entity.response.address.RegionEntity
import com.belbenor.app.enumerate.ProvinceType
import framework.core.common.interfaces.callback.Callback
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView
import core.util.resource.ResHelper
import framework.core.util.toast.ToastUtils
import app.page.list.RecyclerViewModel
import app.page.list.TextViewModel
import org.jetbrains.anko.textColor

/**
 * Picks province, city and area in turn from [list] and reports the choice through [callback].
 **/
class RegionChooseCDialogVModel(
        var list: MutableList<RegionEntity>,
        var callback: Callback<RegionEntity>
) : BaseViewModel<BindingView<DialogRegionChooseCBinding>>() {

    /**
     * Created in initRecycle on attach; every adapter call below is null-safe, so a list load
     * before attach does nothing.
     */
    private var recyclerVModel: RecyclerViewModel<BaseViewModel<*>, ViewDataBinding>? = null
    /**
     * Level now listed; set by each init method from a string resource and read by actionClick to
     * decide which level a tap belongs to.
     */
    private var flag: String? = null
    /**
     * Each of province, city and area holds one entry mapping the picked display name to its id,
     * or is null until that level is picked; later levels use the name key to find their rows.
     */
    private var province: Map<String, String>? = null
    private var city: Map<String, String>? = null
    private var area: Map<String, String>? = null
    /**
     * Row view models for the level now shown; cleared and refilled by each init method and handed
     * to initAdapter.
     */
    private val itemViewModelList: MutableList<BaseViewModel<*>> = mutableListOf()
    /**
     * Names of the rows now shown, in list order, so a tapped name can be turned back into its
     * position.
     */
    private var strList: ArrayList<String> = arrayListOf()

    /** 记录省份位置 - 后续、area取值使用 */
    private var provinceIndex: Int = 0
    /**
     * Position of the picked city inside the picked province's children; used with provinceIndex
     * to read an area id.
     */
    private var cityIndex: Int = 0

    /** All items action */
    private fun actionClick(text: String, pos: Int) {
        // A branch body runs only when flag equals that level's ProvinceType value. Example:
        // tapping the second province, named X, at pos 1 sets provinceIndex to 1, stores X with
        // list[1].id, resets the city label to its prompt and lists list[1]'s children.
        when (flag) {
            ProvinceType.PROVINCE.value -> {
                provinceIndex = pos
                province = mapOf(text to list[pos].id)
                view.binding.tvRegionProvince.text = text
                /************ init title ************/
                view.binding.tvRegionCity.text = getString(R.string.str_region_city)
                view.binding.tvRegionCity.textColor = ResHelper.getColor(R.color.color_ce9d40)
                /************ position 2 data list ************/
                initCityData(text)
            }
            // pos indexes the children of the province at provinceIndex, because initCityData
            // listed only that province's cities.
            ProvinceType.CITY.value -> {
                cityIndex = pos
                // province list position [provinceIndex]
                city = mapOf(text to list[provinceIndex].children[pos].id)
                view.binding.tvRegionCity.text = text
                view.binding.tvRegionCity.textColor = ResHelper.getColor(R.color.color_252525)
                /**************** position 3 ****************/
                view.binding.tvRegionArea.text = getString(R.string.str_region_area)
                view.binding.tvRegionArea.textColor = ResHelper.getColor(R.color.color_ce9d40)
                // After this call flag is on the area level; going back to cities needs a tap on
                // the city label, which runs actionCity.
                initAreaData(province!!.keys.first(), text)
            }
            // The last level only records the pick; no further list is loaded, and actionConfirm
            // reads the stored area.
            ProvinceType.AREA.value -> {
                area = mapOf(
                        text to list[provinceIndex].children[cityIndex].children[pos].id
                )
                view.binding.tvRegionArea.text = text
                view.binding.tvRegionArea.textColor = ResHelper.getColor(R.color.color_252525)
            }
        }
    }

    /**
     * Returns to the first level: the province label shows its prompt, the city and area labels
     * are reset and the province list is rebuilt. The stored province, city and area maps keep
     * their values until new picks overwrite them.
     */
    fun actionProvince(): View.OnClickListener = View.OnClickListener {
        /** 空结果 */
        if (!(view.binding.tvRegionProvince.text == getString(R.string.str_region_province) && view.binding.tvRegionProvince.text.isEmpty()
               )) {
            /**** init province list data ****/
            view.binding.tvRegionProvince.text = getString(R.string.str_region_province)
            // city reset
            view.binding.tvRegionCity.text = getString(R.string.str_dialog_null)
            // area reset
            view.binding.tvRegionArea.text = getString(R.string.str_dialog_null)
            initProvinceData()
        }
    }

    /**
     * The guard skips the empty and prompt states, so province!! runs only after a province has been picked.
     */
    fun actionCity(): View.OnClickListener = View.OnClickListener {
        // Steps back to the city level of the stored province; the area label is reset so a new
        // area has to be picked again.
        if (!(view.binding.tvRegionCity.text == getString(R.string.str_region_city) || view.binding.tvRegionCity.text.isEmpty()
               )) {
            // init text
            view.binding.tvRegionCity.text = getString(R.string.str_region_city)
            view.binding.tvRegionCity.textColor = ResHelper.getColor(R.color.color_ce9d40)
            // area reset
            view.binding.tvRegionArea.text = getString(R.string.str_dialog_null)
            /**** init city list data according to province ****/
            initCityData(province!!.keys.first())
        }
    }

    /**
     * The guard skips the empty and prompt states, so province!! and city!! run only after both have been picked.
     */
    fun actionArea(): View.OnClickListener = View.OnClickListener {
        if (!(view.binding.tvRegionArea.text == getString(R.string.str_region_area) || view.binding.tvRegionArea.text.isEmpty()
               ))
        /**** init area list data according to province and city ****/ {
            view.binding.tvRegionArea.text = getString(R.string.str_region_area)
            view.binding.tvRegionArea.textColor = ResHelper.getColor(R.color.color_ce9d40)
            // Relists the areas using the stored province and city names.
            initAreaData(province!!.keys.first(), city!!.keys.first())
        }
    }

    /**
     * When every label check passes, callback gets a RegionEntity with the province name and id,
     * holding one Children for the city, which holds one ChildrenX for the area. Each is built
     * from the key and value of its stored map.
     */
    fun actionConfirm(): View.OnClickListener = View.OnClickListener {
        // Labels are checked in the order province, city, area, and a toast is shown for the first
        // one that is empty or still shows its prompt.
        when {
            view.binding.tvRegionProvince.text.toString().isEmpty() -> ToastUtils.show("请选择省份")
            view.binding.tvRegionProvince.text.toString() == getString(R.string.str_region_province) -> ToastUtils.show(
                    "请选择省份"
            )
            view.binding.tvRegionCity.text.toString().isEmpty() -> ToastUtils.show("请选择市")
            view.binding.tvRegionCity.text.toString() == getString(R.string.str_region_city) -> ToastUtils.show(
                    "请选择市"
            )
            view.binding.tvRegionArea.text.toString().isEmpty() -> ToastUtils.show("请选择区县")
            view.binding.tvRegionArea.text.toString() == getString(R.string.str_region_area) -> ToastUtils.show(
                    "请选择区县"
            )
            else -> {
                /*** report the chosen province, city and area ****/
                callback.call(
                        RegionEntity(
                                listOf(
                                        Children(
                                                listOf(
                                                        ChildrenX(
                                                                area!!.keys.first(),
                                                                area!!.values.first()
                                                        )
                                                ),
                                                city!!.keys.first(),
                                                city!!.values.first()
                                        )
                                ), province!!.keys.first(), province!!.values.first()
                        )
                )
            }
        }
    }

    /**
     * Builds one row for a name; its click passes the text and its position in strList to
     * actionClick. indexOf returns the first match, so two rows with the same name both report the
     * first row's position.
     */
    private fun getTextVModel(text: String): BaseViewModel<*> {
        return TextViewModel.Builder().width(-1).setText(text).setPaddingStart(R.dimen.dp_10).setPaddingRight(
                R.dimen.dp_10
        ).setTextSize(R.dimen.dp_22).setTextColorRes(R.color.color_252525).setGravity(Gravity.START)
                .onClick(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        actionClick(
                                text, strList.indexOf(text)
                        )
                    }
                }).build()
    }

    /**
     * Swaps the adapter's contents for the given rows, redraws and scrolls back to the top, so
     * each new level starts at its first row.
     */
    private fun initAdapter(viewModel: MutableList<BaseViewModel<*>>) {
        /** clear adapter & add the new items */
        recyclerVModel?.adapter?.clear()
        recyclerVModel?.adapter?.addAll(viewModel)
        recyclerVModel?.adapter?.notifyDataSetChanged()
        /** recyclerView scrollToPosition */
        recyclerVModel?.recyclerView?.scrollToPosition(0)
        recyclerVModel?.adapter?.notifyDataChanged()
    }

    /**
     * Lists every top-level entry of list by fullname and sets flag to the province level.
     */
    private fun initProvinceData() {
        /**** position 1 old data clear****/
        itemViewModelList.clear()
        flag = getString(R.string.str_region_province)
        strList.clear()
        for (index in list.indices) {
            strList.add(list[index].fullname)
            itemViewModelList.add(getTextVModel(list[index].fullname))
        }
        initAdapter(itemViewModelList)
    }

    /**
     * Finds the province by name and lists its children's names; a name that matches no entry
     * leaves the list empty.
     */
    private fun initCityData(provinceText: String) {
        /**** position 2 old data clear****/
        itemViewModelList.clear()
        strList.clear()
        flag = getString(R.string.str_region_city)
        for (index in list.indices) {
            if (provinceText == list[index].fullname) {
                for (i in list[index].children.indices) {
                    strList.add(list[index].children[i].fullname)
                    itemViewModelList.add(getTextVModel(list[index].children[i].fullname))
                }
            }
        }
        initAdapter(itemViewModelList)
    }

    /**
     * Same search one level deeper: matches the province name, then the city name among its
     * children, and lists that city's areas.
     */
    private fun initAreaData(provinceText: String, cityText: String) {
        /**** position 3 old data clear****/
        itemViewModelList.clear()
        flag = getString(R.string.str_region_area)
        strList.clear()
        for (index in list.indices) {
            if (provinceText == list[index].fullname) {
                for (i in list[index].children.indices) {
                    if (cityText == list[index].children[i].fullname) {
                        for (j in list[index].children[i].children.indices) {
                            strList.add(list[index].children[i].children[j].fullname)
                            itemViewModelList.add(
                                    getTextVModel(list[index].children[i].children[j].fullname)
                            )
                        }
                    }
                }
            }
        }
        initAdapter(itemViewModelList)
    }

    override fun getItemLayoutId(): Int = R.layout.dialog_region_choose

    private fun initRecycle() {
        // The recycler is bound into the container of the binding; this must happen before any
        // init method fills the list.
        recyclerVModel = RecyclerViewModel.linerLayout(context, 1)
        ViewModelBinder.bind(view.binding.container, this, recyclerVModel)
    }

    /**
     * Order matters: the recycler must exist before the province list loads, or initAdapter would
     * find no adapter and show nothing.
     */
    override fun onViewAttached(view: View?) {
        initRecycle()
        initProvinceData()
    }
}
