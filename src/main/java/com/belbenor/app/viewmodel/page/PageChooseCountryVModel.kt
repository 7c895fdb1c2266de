/*
 * Builds the choose-country page from a country list and an A to Z side bar. On attach it fills
 * the side bar, registers itself as the bar's listener, creates the country list view model and
 * binds it into the title bar binding. Touching a letter shows that letter as a hint and asks the
 * country view model to scroll to it. Lifting the finger hides the hint.
 */
package com.belbenor.app.viewmodel.page

import android.view.View
import com.guguo.sidebar.SideBarHintView
import com.guguo.sidebar.SideBarView
import com.belbenor.app.R
import com.belbenor.app.databinding.SideBarLayoutBinding
import com.belbenor.app.entity.response.AreaEntity
import core.databinding.BaseViewModel
import core.databinding.ViewModelBinder
import app.ui.base.BindingView

class PageChooseCountryVModel(private var countryList: ArrayList<AreaEntity>) :
    BaseViewModel<BindingView<SideBarLayoutBinding>>(), SideBarView.OnSidebarSelectedListener {

    /**
     * Backing list handed to the side bar; filled from letterArray in initSideBar.
     */
    private val letter: ArrayList<String> = ArrayList()
    private val letterArray = arrayOf("A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z")

    /**
     * Null until onViewAttached runs initCountryVModel.
     */
    private var pageChooseCountryVModel: PageSideCountryVModel? = null

    private fun initCountryVModel() {
        pageChooseCountryVModel = PageSideCountryVModel(countryList)
    }

    private fun getSideBarView(): SideBarView {
        return view.binding.sideBar
    }

    private fun getSideBarHintView(): SideBarHintView {
        return view.binding.sideBarHint
    }

    private fun initSideBar() {
        // Each call appends all 26 letters again, so the side bar should be set up once per
        // attach.
        letter.addAll(letterArray.toList() as ArrayList<String>)
        with(getSideBarView()) {
            setLetters(letter)
            setOnSidebarSelectedListener(this@PageChooseCountryVModel)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.page_choose_country
    }

    /**
     * The hint is hidden only when the touch ends (boolean false); while the touch is held, the
     * hint stays up.
     */
    override fun onSideTouchState(sideBarView: SideBarView, boolean: Boolean) {
        if (!boolean) {
            getSideBarHintView().hide()
        }
    }

    /**
     * initCountryVModel must run before the bind, which passes pageChooseCountryVModel and would
     * otherwise pass null.
     */
    override fun onViewAttached(view: View?) {
        initSideBar()
        initCountryVModel()
        ViewModelBinder.bind(this.view.binding.titleBarBinding, this, pageChooseCountryVModel)
    }

    /**
     * The double-bang assumes onViewAttached has already run. The selected letter value, for
     * example "C", is shown as the hint and passed to indexOfCountry.
     */
    override fun onSideSelected(sideBarView: SideBarView, index: Int, value: String) {
        getSideBarHintView().showHint(value)
        pageChooseCountryVModel!!.indexOfCountry(value)
    }
}
