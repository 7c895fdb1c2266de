/*
 * Wraps the information calls of InformationApi as RxJava Observables and serves them from one
 * lazily created shared instance. Each single-result method asks the nested InformationApiModule,
 * reached through getApiModule(), for an Observable of HttpResponse and composes ResultMapper onto
 * it to get an Observable of HttpResult. The brand and goods lists take a longer path.
 * PaginationResultMapper runs first, then a private mapper unwraps the pagination DTO. The page
 * helper's paginate transformer then sees that DTO, and a last mapper keeps only its content list.
 * InformationApiModule itself adds nothing and only forwards each InformationApi call to getApi().
 */
package com.belbenor.app.module.impl

import com.belbenor.app.api.InformationApi
import com.belbenor.app.entity.request.IdsParam
import com.belbenor.app.entity.request.InformationParam
import com.belbenor.app.entity.request.LikeParam
import com.belbenor.app.entity.response.InformationEntity
import com.belbenor.app.entity.response.InformationPhotoEntity
import com.belbenor.app.entity.response.LikeEntity
import com.belbenor.app.entity.response.MediaEntity
import com.belbenor.app.helper.page.PageHelperProvider
import com.belbenor.app.helper.page.PaginationTransformer
import app.http.mapper.PaginationResultMapper
import app.http.mapper.ResultMapper
import app.http.base.BaseApiModule
import app.http.base.BaseModule
import io.galvafen.http.entity.HttpPaginationDTO
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.LazyThreadSafetyMode
import okhttp3.MultipartBody

/**
 * Declares no fields of its own, so the public methods depend only on their arguments and on
 * getApiModule(), and may be called in any order.
 */
class InformationModuleImpl : BaseModule<InformationModuleImpl.InformationApiModule>() {

    /**
     * Builds a fresh InformationApiModule on every call; the methods below never call this
     * directly but reach the api module through getApiModule().
     */
    override fun createApiModule(): InformationApiModule {
        return InformationApiModule()
    }

    //创建
    fun createInformation(param: InformationParam): Observable<HttpResult<InformationEntity>> {
        // ResultMapper turns the api module's Observable of HttpResponse into one of HttpResult
        // with the same payload type; every single-object call in this class has this same
        // two-step shape.
        return getApiModule().create(param)
                .compose(ResultMapper())
    }

    //编辑
    fun editInformation(param: InformationParam): Observable<HttpResult<InformationEntity>> {
        // Takes the same InformationParam as createInformation; the only difference between
        // creating and editing is which InformationApi method receives it.
        return getApiModule().editor(param)
                .compose(ResultMapper())
    }

    //获取微资讯详情
    fun getInformationDetail(id: String): Observable<HttpResult<InformationEntity>> {
        return getApiModule().details(id)
                .compose(ResultMapper())
    }

    //获取相关咨询
    fun getRelatedInformation(id: String): Observable<HttpResult<List<InformationEntity>>> {
        // The api module calls this parameter threadId; the id string is forwarded to it
        // unchanged.
        return getApiModule().getRelateInformation(id)
                .compose(ResultMapper())
    }

    //点赞
    fun likeInformation(id: LikeParam): Observable<HttpResult<LikeEntity>> {
        // Liking and removeLike both take a LikeParam, but only liking returns a LikeEntity;
        // removal yields HttpResult<Any>.
        return getApiModule().like(id)
                .compose(ResultMapper())
    }

    //删除点赞
    fun removeLike(id: LikeParam): Observable<HttpResult<Any>> {
        return getApiModule().delete(id)
                .compose(ResultMapper())
    }

    //删除收藏
    fun cancelCollection2(id: IdsParam): Observable<HttpResult<Any>> {
        // Unlike addCollection, which takes a LikeParam, this removal takes an IdsParam, so
        // callers build a different request object for each direction.
        return getApiModule().cancelCollection(id)
                .compose(ResultMapper())
    }


    //收藏
    fun addCollection(id: LikeParam): Observable<HttpResult<Any>> {
        return getApiModule().collection(id)
                .compose(ResultMapper())
    }


    //获取品牌相关微咨询
    fun getBrandInformationList(iPageHandler: PageHelperProvider,
                                brandId: String): Observable<List<InformationEntity>> {
        // Page number and size are read from the provider's pageHelper when this method is called,
        // not when the Observable is subscribed. The DTO is unwrapped from HttpResult before
        // paginate so that paginate sees the whole DTO. Content is extracted only afterwards, so
        // BrandContentMapper must stay after paginate.
        return getApiModule().getBrandInformation(iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize(), brandId)
                .compose(PaginationResultMapper())
                .map(BrandPaginationResultMapper)
                .compose(PaginationTransformer.paginate(iPageHandler))
                .map(BrandContentMapper)
    }


    //获取产品相关微咨询
    fun getGoodsInformationList(iPageHandler: PageHelperProvider,
                                productNumber: String): Observable<List<InformationEntity>> {
        // Follows the brand chain step for step using the goods mappers, with productNumber in
        // place of brandId.
        return getApiModule().getGoodsInformation(iPageHandler.pageHelper.nextPage(), iPageHandler.pageHelper.pageSize(), productNumber)
                .compose(PaginationResultMapper())
                .map(GoodsPaginationResultMapper)
                .compose(PaginationTransformer.paginate(iPageHandler))
                .map(GoodsContentMapper)
    }


    //获取推荐咨询
    fun getRecommendInformation2(): Observable<List<InformationEntity>> {
        // No page helper is involved here. ResultMapper yields an HttpResult of the list, and
        // InformationListResultMapper then drops that wrapper, so subscribers receive the bare
        // list rather than an HttpResult.
        return getApiModule().getRecommendInformation()
                .compose(ResultMapper())
                .map(InformationListResultMapper)
    }

    //上传视频
    fun uploadVideo(files: MultipartBody.Part): Observable<HttpResult<MediaEntity>> {
        // Sends a single multipart part; the response carries one MediaEntity.
        return getApiModule().upLoadVideo(files)
                .compose(ResultMapper())
    }

    //上传图片
    fun uploadPictures(files: ArrayList<MultipartBody.Part>): Observable<HttpResult<List<InformationPhotoEntity>>> {
        // All parts go out in one request, and the response is a list of InformationPhotoEntity,
        // one entry per returned photo.
        return getApiModule().upLoadPic(files)
                .compose(ResultMapper())
    }


    /**
     * create module api
     */
    class InformationApiModule : BaseApiModule<InformationApi>(), InformationApi {

        /**
         * Gives BaseApiModule the Class object for InformationApi, matching the type argument this
         * class is declared with.
         */
        override fun getApiClass(): Class<InformationApi> {
            return InformationApi::class.java
        }


        /**
         * This override and every one below pass their arguments unchanged to the same-named
         * method on getApi() and add no mapping, so all response handling stays in the outer
         * module.
         */
        override fun create(param: InformationParam): Observable<HttpResponse<InformationEntity>> {
            return getApi().create(param)
        }

        override fun collection(id: LikeParam): Observable<HttpResponse<Any>> {
            return getApi().collection(id)
        }

        override fun cancelCollection(id: IdsParam): Observable<HttpResponse<Any>> {
            return getApi().cancelCollection(id)
        }

        /**
         * Its page and pageSize come from getGoodsInformationList, which reads them from the page
         * helper.
         */
        override fun getGoodsInformation(page: Int, pageSize: Int, productNumber: String):
                Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Any>>> {
            return getApi().getGoodsInformation(page, pageSize, productNumber)
        }

        override fun getBrandInformation(page: Int, pageSize: Int, brandId: String):
                Observable<HttpResponse<HttpPaginationDTO<List<InformationEntity>, Any>>> {
            return getApi().getBrandInformation(page, pageSize, brandId)
        }

        override fun editor(param: InformationParam): Observable<HttpResponse<InformationEntity>> {
            return getApi().editor(param)
        }

        override fun upLoadPic(files: ArrayList<MultipartBody.Part>): Observable<HttpResponse<List<InformationPhotoEntity>>> {
            return getApi().upLoadPic(files)
        }

        override fun upLoadVideo(video: MultipartBody.Part): Observable<HttpResponse<MediaEntity>> {
            return getApi().upLoadVideo(video)
        }

        override fun getRecommendInformation(): Observable<HttpResponse<List<InformationEntity>>> {
            return getApi().getRecommendInformation()
        }

        override fun getRelateInformation(threadId: String): Observable<HttpResponse<List<InformationEntity>>> {
            return getApi().getRelateInformation(threadId)
        }

        override fun details(id: String): Observable<HttpResponse<InformationEntity>> {
            return getApi().details(id)
        }

        override fun like(id: LikeParam): Observable<HttpResponse<LikeEntity>> {
            return getApi().like(id)
        }


        /**
         * This is the call removeLike uses to take a like away.
         */
        override fun delete(id: LikeParam): Observable<HttpResponse<Any>> {
            return getApi().delete(id)
        }


    }

    /**
     * Stateless object reused by getRecommendInformation2; it returns it.result, the list held
     * inside the HttpResult.
     */
    private object InformationListResultMapper : Function<HttpResult<List<InformationEntity>>, List<InformationEntity>> {
        @Throws(Exception::class)
        override fun apply(it: HttpResult<List<InformationEntity>>): List<InformationEntity> {
            return it.result
        }
    }

    /**
     * Its body is identical to BrandPaginationResultMapper's, but it is a separate object used in
     * the goods chain, between PaginationResultMapper and paginate.
     */
    private object GoodsPaginationResultMapper : Function<HttpResult<HttpPaginationDTO<List<InformationEntity>, Any>>, HttpPaginationDTO<List<InformationEntity>, Any>> {
        @Throws(Exception::class)
        override fun apply(it: HttpResult<HttpPaginationDTO<List<InformationEntity>, Any>>): HttpPaginationDTO<List<InformationEntity>, Any> {
            return it.result
        }
    }


    /**
     * Runs last in the goods chain, after paginate has handled the whole DTO, and passes on only
     * content.
     */
    private object GoodsContentMapper : Function<HttpPaginationDTO<List<InformationEntity>, Any>, List<InformationEntity>> {
        @Throws(Exception::class)
        override fun apply(it: HttpPaginationDTO<List<InformationEntity>, Any>): List<InformationEntity> {
            return it.content
        }
    }


    /**
     * Sits between PaginationResultMapper and paginate in the brand chain, turning the HttpResult
     * into the DTO that paginate receives.
     */
    private object BrandPaginationResultMapper : Function<HttpResult<HttpPaginationDTO<List<InformationEntity>, Any>>, HttpPaginationDTO<List<InformationEntity>, Any>> {
        @Throws(Exception::class)
        override fun apply(it: HttpResult<HttpPaginationDTO<List<InformationEntity>, Any>>): HttpPaginationDTO<List<InformationEntity>, Any> {
            return it.result
        }
    }


    /**
     * Last step of the brand chain; subscribers of getBrandInformationList see only this content
     * list.
     */
    private object BrandContentMapper : Function<HttpPaginationDTO<List<InformationEntity>, Any>, List<InformationEntity>> {
        @Throws(Exception::class)
        override fun apply(it: HttpPaginationDTO<List<InformationEntity>, Any>): List<InformationEntity> {
            return it.content
        }
    }

    companion object {

        /**
         * SYNCHRONIZED mode means that if several threads read the value for the first time at
         * once, the constructor runs just once and they all get that one instance.
         */
        private val lazyInstance: Lazy<InformationModuleImpl> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { InformationModuleImpl() }

        /**
         * Returns the Lazy itself, so a caller can check isInitialized() or defer reading value
         * without creating the module yet.
         */
        fun getLazyInstance(): Lazy<InformationModuleImpl> {
            return lazyInstance
        }

        /**
         * The first call here, or the first read of value on the Lazy, creates the module; every
         * later call returns the same object.
         */
        fun getInstance(): InformationModuleImpl {
            return fetchInstance()
        }

        private fun fetchInstance(): InformationModuleImpl {
            return getLazyInstance().value
        }
    }
}
