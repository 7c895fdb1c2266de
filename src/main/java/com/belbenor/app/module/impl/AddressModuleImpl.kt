/*
 * Handles shipping addresses and regions through a lazily created singleton. Each public method
 * calls one AddressApiModule method, which forwards to AddressApi. It then composes ResultMapper
 * with a type argument matching the response payload, so subscribers get an HttpResult of that
 * type. Requests run only when the returned Observable is subscribed, and ResultMapper decides
 * what reaches the subscriber.
 */
package com.belbenor.app.module.impl

import app.http.mapper.ResultMapper
import com.belbenor.app.api.AddressApi
import com.belbenor.app.entity.request.AddressParam
import com.belbenor.app.entity.request.DeleteAddressParam
import com.belbenor.app.entity.response.AddressEntity
import com.belbenor.app.entity.response.address.RegionEntity
import app.http.base.BaseModule
import app.http.base.BaseApiModule
import io.galvafen.http.entity.HttpResponse
import io.galvafen.http.entity.HttpResult
import io.reactivex.Observable

/**
 * 描述：收货地址相关
 */
class AddressModuleImpl : BaseModule<AddressModuleImpl.AddressApiModule>() {

    companion object {

        /**
         * SYNCHRONIZED lazy makes concurrent first calls to getInstance share one instance instead
         * of each building its own.
         */
        private val INSTANCE: AddressModuleImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { AddressModuleImpl() }

        fun getInstance(): AddressModuleImpl {
            return INSTANCE
        }
    }

    override fun createApiModule(): AddressApiModule {
        return AddressApiModule()
    }

    /**
     * Each public method passes the raw HttpResponse through ResultMapper, so subscribers
     * receive an HttpResult of the same payload type.
     */
    fun editAddress(param: AddressParam): Observable<HttpResult<AddressEntity>> {
        return apiModule
            .editorAddress(param)
            .compose(ResultMapper<AddressEntity>())
    }

    /**
     * Goes through deleteAddress on the API module, and the payload is typed Any, so no particular
     * shape of response body is assumed.
     */
    fun deleteAddress2(param: DeleteAddressParam): Observable<HttpResult<Any>> {
        return apiModule.deleteAddress(param).compose(ResultMapper<Any>())
    }

    /**
     * Create and edit both send an AddressParam and both expect an AddressEntity back, but they
     * call different endpoints: postNewAddress here and editorAddress in editAddress.
     */
    fun createAddress(param: AddressParam): Observable<HttpResult<AddressEntity>> {
        return apiModule
            .postNewAddress(param)
            .compose(ResultMapper<AddressEntity>())
    }

    /**
     * java.util.ArrayList is the same type as the Kotlin ArrayList that getAddressList returns, so
     * ResultMapper's type argument matches the response payload.
     */
    fun fetchAddressList(): Observable<HttpResult<java.util.ArrayList<AddressEntity>>> {
        return apiModule
            .getAddressList()
            .compose(ResultMapper<java.util.ArrayList<AddressEntity>>())
    }

    /**
     * Takes no parameters, so every call requests the full region list again.
     */
    fun fetchAllRegions(): Observable<HttpResult<List<RegionEntity>>> {
        return apiModule.getAllCityData().compose(ResultMapper<List<RegionEntity>>())
    }

    /**
     * Implements AddressApi by forwarding every call and its argument unchanged to api, the
     * AddressApi instance for the class that getApiClass returns.
     */
    class AddressApiModule : BaseApiModule<AddressApi>(), AddressApi {

        override fun getApiClass(): Class<AddressApi> = AddressApi::class.java

        override fun deleteAddress(param: DeleteAddressParam): Observable<HttpResponse<Any>> {
            return api.deleteAddress(param);
        }

        override fun editorAddress(param: AddressParam): Observable<HttpResponse<AddressEntity>> {
            return api.editorAddress(param)
        }

        override fun getAddress(addressId: Int): Observable<HttpResponse<AddressEntity>> {
            return api.getAddress(addressId);
        }

        override fun getAddressList(): Observable<HttpResponse<ArrayList<AddressEntity>>> {
            return api.getAddressList()
        }

        override fun getAllCityData(): Observable<HttpResponse<List<RegionEntity>>> {
            return api.getAllCityData()
        }

        override fun postNewAddress(param: AddressParam): Observable<HttpResponse<AddressEntity>> {
           return api.postNewAddress(param)
        }
    }
}
