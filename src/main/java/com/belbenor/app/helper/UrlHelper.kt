/*
 * Keeps one process-wide set of web page URLs in a preference, mirrors the stored value into
 * observable properties, and fetches a fresh copy from the server. init must run first: it binds
 * the lateinit preference and subscribes to it, then starts the fetch, whose result is written to
 * the preference and so reaches the properties on the main thread. Getters return an empty string
 * until a value has arrived.
 */
package com.belbenor.app.helper

import com.belbenor.app.entity.response.UrlEntity
import com.belbenor.app.module.impl.UrlModuleImpl
import com.belbenor.app.repository.helper.RxPreferenceHelper
import com.belbenor.app.repository.serializer.UrlSerializer
import com.f2prateek.rx.preferences2.Preference
import io.galvafen.rx.RxActions
import io.galvafen.rx.RxDisposables
import io.galvafen.rx.RxProperty
import io.galvafen.rx.RxFilters
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import kotlin.LazyThreadSafetyMode

class UrlHelper private constructor() {

    companion object {
        private val INSTANCE: UrlHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UrlHelper() }

        fun getInstance(): UrlHelper {
            return INSTANCE
        }
    }

    lateinit var urlEntity: Preference<UrlEntity>
    private var urlRefreshed: Boolean = false
    private var refreshDisposable: Disposable? = null

    private val entityConverter: UrlSerializer = UrlSerializer()

    private val loginUrl: RxProperty<String> = RxProperty<String>()

    private val aboutUrl: RxProperty<String> = RxProperty<String>()

    private val introductionUrl: RxProperty<String> = RxProperty<String>()

    private val appUrl: RxProperty<String> = RxProperty<String>()

    private fun setUrlEntity(entity: UrlEntity){

        urlEntity.set(entity)

    }

    private fun initUrlEntity() {
        // setUrlEntity reads this property, so it must be assigned before refreshUrl can deliver a
        // result.
        urlEntity = RxPreferenceHelper.getInstance().getObject("url", UrlEntity(), entityConverter)
        urlEntity
                .asObservable()
                .compose(RxFilters.filterNotNull())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    loginUrl.set(it.loginUrl)
                    aboutUrl.set(it.aboutUrl)
                    introductionUrl.set(it.introductionUrl)
                    appUrl.set(it.appUrl)
                }
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--initUrlEntity--"))
    }

    fun getAboutUrl() = aboutUrl.get() ?: ""

    fun getAppUrlNoShow() = (appUrl.get() ?: "").let { url ->
        when {
            url.isEmpty() -> ""
            else -> "${appUrl.get()}&noshow=true"
        }
    }

    fun getAppUrl() = appUrl.get() ?: ""

    fun getIntroductionUrl() = introductionUrl.get() ?: ""

    /**
     * The registration agreement, the login h5 page; "" until a value has arrived.
     */
    val registerAgreementUrl: String
        get() = loginUrl.get() ?: ""

    fun init() {
        initUrlEntity()
        refreshUrl()
    }

    /**
     * 刷新url数据
     */
    fun refreshUrl(){
        // The flag is set only after a non-null result is stored, so a failed or empty fetch lets
        // later calls retry, and a successful one stops further fetches.
        if (urlRefreshed) return
        refreshDisposable = UrlModuleImpl.getInstance()
                .fetchUrl()
                .compose(RxFilters.filterNotNull())
                .map { it.result }
                .compose(RxFilters.filterNotNull())
                .doOnNext {
                    INSTANCE.setUrlEntity(it)
                    urlRefreshed = true
                }
                .doFinally { RxDisposables.dispose(refreshDisposable) }
                .subscribe(Functions.emptyConsumer(), RxActions.errorConsumer("--refreshUrl--"))

    }

}
