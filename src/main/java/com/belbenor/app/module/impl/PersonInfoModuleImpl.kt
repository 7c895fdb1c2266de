/*
 * Wraps the profile endpoints in RxJava Observables. A single lazily built module gets its
 * PersonInfoApiWrapper from createApiModule, and the wrapper forwards each ProfileApi call to
 * getApi(). Each public method takes the wrapper's Observable of HttpResponse and composes
 * ResultMapper to get an Observable of HttpResult. updateUserInfo also passes every emitted result
 * to a shared consumer, which stores the returned user through LocalUser before subscribers
 * receive it.
 */
package com.belbenor.app.module.impl

import app.http.mapper.ResultMapper
import com.belbenor.app.api.ProfileApi
import com.belbenor.app.entity.request.UserInfoParam
import com.belbenor.app.entity.response.CommonProblemsEntity
import com.belbenor.app.entity.response.MediaEntity
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.repository.LocalUser
import app.http.base.BaseModule
import app.http.base.BaseApiModule
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import okhttp3.MultipartBody

class PersonInfoModuleImpl : BaseModule<PersonInfoModuleImpl.PersonInfoApiWrapper>() {
    /**
     * Side-effect consumer for updateUserInfo's doOnNext. It keeps no state, so one instance
     * reached through Holder serves every call.
     */
    private class UserInfoUpdater : Consumer<HttpResult<UserEntity>> {
        override fun accept(it: HttpResult<UserEntity>) {
            // Stores it.result as emitted, so the saved user is whatever the server returned for
            // the edit, not the UserInfoParam that was sent.
            LocalUser.getInstance().saveUser(it.result)
        }

        private object Holder {
            val instance = UserInfoUpdater()
        }

        companion object {
            val instance = Holder.instance
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy builds the module on the first getInstance call only, even when
         * threads race; INSTANCE delegates to it.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PersonInfoModuleImpl() }
        private val INSTANCE by instanceLazy

        fun getInstance(): PersonInfoModuleImpl {
            return INSTANCE
        }
    }

    override fun createApiModule(): PersonInfoApiWrapper {
        return PersonInfoApiWrapper()
    }

    /**
     * Implements ProfileApi itself, forwarding every method to getApi(), whose target type comes
     * from getApiClass().
     */
    class PersonInfoApiWrapper : BaseApiModule<ProfileApi>(), ProfileApi {
        override fun getApiClass(): Class<ProfileApi> {
            return ProfileApi::class.java
        }

        override fun getProblemDetails(type: Int): Observable<HttpResponse<CommonProblemsEntity>> {
            return getApi().getProblemDetails(type)
        }

        override fun editUserInfo(param: UserInfoParam): Observable<HttpResponse<UserEntity>> {
            return getApi().editUserInfo(param)
        }

        override fun upLoadAvatar(avatar: MultipartBody.Part): Observable<HttpResponse<MediaEntity>> {
            return getApi().upLoadAvatar(avatar)
        }

        override fun getCommentProblem(): Observable<HttpResponse<List<CommonProblemsEntity>>> {
            return getApi().getCommentProblem()
        }

    }


    fun fetchProblemDetails(type: Int): Observable<HttpResult<CommonProblemsEntity>> {
        return getApiModule().getProblemDetails(type)
                .compose(ResultMapper())
    }

    /**
     * Saving runs in doOnNext, so it happens once per emitted result before downstream observers
     * see it; an upstream error never reaches the consumer, so nothing is saved then.
     */
    fun updateUserInfo(param: UserInfoParam): Observable<HttpResult<UserEntity>> {
        return getApiModule().editUserInfo(param)
                .compose(ResultMapper())
                .doOnNext(UserInfoUpdater.instance)
    }


    fun uploadAvatar(avatar: MultipartBody.Part): Observable<HttpResult<MediaEntity>> {
        return getApiModule().upLoadAvatar(avatar)
                .compose(ResultMapper())
    }


    fun fetchCommentProblems(): Observable<HttpResult<List<CommonProblemsEntity>>> {
        return getApiModule().getCommentProblem()
                .compose(ResultMapper())
    }
}
