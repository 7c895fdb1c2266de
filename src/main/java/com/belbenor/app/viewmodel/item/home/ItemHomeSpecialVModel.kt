/*
 * Holds up to three special entries for an item inflated from item_home_special. The constructor
 * copies the cover path of each of the first three entries into its own observable field, and
 * leaves a field unset when the list is shorter. Each image click handler opens the detail screen
 * for the entry in its slot, and the view-more handler opens the list screen. The list itself is
 * the diff key, so two items match when their lists are equal.
 */
package com.belbenor.app.viewmodel.item.home

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemHomeSpecialBinding
import com.belbenor.app.entity.response.SpecialEntity
import com.belbenor.app.view.activity.SpecialDetailActivity
import com.belbenor.app.view.activity.SpecialListActivity
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import org.jetbrains.anko.internals.AnkoInternals

class ItemHomeSpecialVModel(var specials: List<SpecialEntity>) :
    BaseViewModel<BindingView<ItemHomeSpecialBinding>>(),
    DiffComparable<List<SpecialEntity>> {

    var oneImage = ObservableField<String>()
    var twoImage = ObservableField<String>()
    var threeImage = ObservableField<String>()

    init {
        // Each size check guards one index. With two entries, the first two fields get paths and
        // threeImage stays empty.
        if (specials.isNotEmpty()) {
            oneImage.set(specials[ONE_POSITION].coverPicPath)
        }
        if (specials.size > 1) {
            twoImage.set(specials[TWO_POSITION].coverPicPath)
        }

        if (specials.size > 2) {
            threeImage.set(specials[THREE_POSITION].coverPicPath)
        }

    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_home_special
    }

    override fun onViewAttached(view: View?) {

    }

    /**
     * Diff identity and content both rest on List equality, which compares entries element by
     * element and in order.
     */
    override fun getDiffCompareObject(): List<SpecialEntity> {
       return specials
    }

    override fun isDataEquals(t: List<SpecialEntity>?): Boolean {
        return specials == t
    }


    fun actionOneImage(): View.OnClickListener {
        return View.OnClickListener {

            if (specials.isNotEmpty()){
                if (specials.size >= 1 ){
                    SpecialDetailActivity.start(context,specials[0].id)
                }
            }

        }
    }

    fun actionTwoImage(): View.OnClickListener {
        return View.OnClickListener {
            if (specials.isNotEmpty()){
                if (specials.size >= 2 ){
                    SpecialDetailActivity.start(context,specials[TWO_POSITION].id)
                }
            }
        }
    }

    fun actionThreeImage(): View.OnClickListener {
        return View.OnClickListener {
            if (specials.isNotEmpty()){
                // A click on an empty slot does nothing. For example, with two entries the third
                // handler returns without starting an activity.
                if (specials.size >= 3 ){
                    SpecialDetailActivity.start(context,specials[THREE_POSITION].id)
                }
            }
        }
    }

    fun actionViewMore():View.OnClickListener{
        return View.OnClickListener {
            // Starts from the bound view's context and passes no extras.
            AnkoInternals.internalStartActivity(view.context, SpecialListActivity::class.java,
                arrayOf())
        }
    }


    companion object {
        const val  ONE_POSITION: Int =  0
        const val  TWO_POSITION: Int =  1
        const val  THREE_POSITION: Int =  2
    }
}
