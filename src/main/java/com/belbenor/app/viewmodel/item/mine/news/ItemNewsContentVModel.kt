/*
 * Row view model for a system news entry. It copies the entry's cover path and title into
 * observables once at construction, and its click handler opens SystemNewsDetailActivity. The
 * SystemNewsEntity itself is both the diff key and the subject of the equality check.
 */
package com.belbenor.app.viewmodel.item.mine.news

import android.view.View
import androidx.databinding.ObservableField
import com.belbenor.app.R
import com.belbenor.app.databinding.ItemNewsContentBinding
import com.belbenor.app.entity.response.news.SystemNewsEntity
import com.belbenor.app.view.activity.news.SystemNewsDetailActivity
import core.databinding.BaseViewModel
import core.adapter.diff.DiffComparable
import app.ui.base.BindingView
import org.jetbrains.anko.internals.AnkoInternals

class ItemNewsContentVModel(var systemNews: SystemNewsEntity
) : BaseViewModel<BindingView<ItemNewsContentBinding>>(), DiffComparable<SystemNewsEntity> {
    var cover: ObservableField<String?> = ObservableField()
    var title: ObservableField<String> = ObservableField()

    init {
        cover.set(systemNews.coverPicPath)
        title.set(systemNews.title)
    }

    override fun getItemLayoutId(): Int = R.layout.item_news_content

    override fun onViewAttached(view: View?) {

    }

    override fun isDataEquals(entity: SystemNewsEntity?): Boolean {
        // Matching relies on SystemNewsEntity equals against the held entry.
        return entity!! == systemNews
    }

    override fun getDiffCompareObject(): SystemNewsEntity {
        return systemNews
    }

    /**
     * Each call returns a new listener. On click, it starts the detail screen from the bound
     * view's context, with the localized str_news text under "title" and the entry id converted to
     * a string under "data".
     */
    fun actionDetail(): View.OnClickListener {
        return View.OnClickListener {
            AnkoInternals.internalStartActivity(view.context, SystemNewsDetailActivity::class.java, arrayOf(
                    "title" to getString(R.string.str_news),
                    "data" to systemNews.id.toString()
            ))
        }
    }


}
