/*
 * Certification requests go from the shared instance to CertificationApiModule, which forwards
 * each one to the CertificationApi service from getApi, and ResultMapper turns every HttpResponse
 * into an HttpResult. Besides applying for and updating certification with a CertificationParam,
 * the module uploads one picture as a multipart part and fetches certification info.
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.CertificationApi
import com.belbenor.app.entity.request.CertificationParam
import com.belbenor.app.entity.response.CertificationEntity
import com.belbenor.app.entity.response.MediaEntity
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable
import okhttp3.MultipartBody

/**
 * Identity certification requests; each result is passed through ResultMapper before
 * reaching callers.
 */
class CertificationModuleImpl : BaseModule<CertificationModuleImpl.CertificationApiModule>() {
    companion object {
        /**
         * Lazily created once, under a lock, on the first getInstance call.
         */
        private val INSTANCE: CertificationModuleImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CertificationModuleImpl() }

        fun getInstance(): CertificationModuleImpl {
            return INSTANCE
        }
    }

    override fun createApiModule(): CertificationApiModule {
        return CertificationApiModule()
    }

    //提交身份认证信息
    fun applyCertification2(param: CertificationParam): Observable<HttpResult<CertificationEntity>> {
        // Sends the param as a new application and emits the resulting CertificationEntity.
        return getApiModule().applyCertification(param)
                .compose(ResultMapper())
    }

    //上传图片
    fun upLoadPic2(files: MultipartBody.Part): Observable<HttpResult<MediaEntity>> {
        // Takes a single MultipartBody.Part, so each call uploads one part and emits a
        // MediaEntity.
        return getApiModule().upLoadPic(files)
                .compose(ResultMapper())
    }

    //修改身份认证信息
    fun updateCertification2(param: CertificationParam): Observable<HttpResult<CertificationEntity>> {
        // Uses the same param type as applyCertification2 but sends it to updateCertification.
        return getApiModule().updateCertification(param)
                .compose(ResultMapper())
    }

    /**
     * The public name differs from the API method it wraps, certificationInfo, which takes no
     * arguments.
     */
    fun getCertificationInfo(): Observable<HttpResult<CertificationEntity>> {
        return getApiModule().certificationInfo()
                .compose(ResultMapper())
    }

    class CertificationApiModule : BaseApiModule<CertificationApi>(), CertificationApi {
        /**
         * Supplies the CertificationApi class behind getApi for the forwarding methods.
         */
        override fun getApiClass(): Class<CertificationApi> {
            return CertificationApi::class.java
        }

        override fun upLoadPic(files: MultipartBody.Part): Observable<HttpResponse<MediaEntity>> {
            return getApi().upLoadPic(files)
        }

        override fun applyCertification(param: CertificationParam): Observable<HttpResponse<CertificationEntity>> {
            return getApi().applyCertification(param)
        }

        override fun updateCertification(param: CertificationParam): Observable<HttpResponse<CertificationEntity>> {
            return getApi().updateCertification(param)
        }

        override fun certificationInfo(): Observable<HttpResponse<CertificationEntity>> {
            return getApi().certificationInfo()
        }
    }
}
