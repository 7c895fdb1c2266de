package com.belbenor.app.network.interceptor

import app.http.interceptor.BaseInterceptor
import com.belbenor.app.repository.LocalTime
import io.galvafen.log.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * HTTP Header date filter
 * */
class ResponseDateInterceptor : BaseInterceptor() {

    override fun buildRequest(builder: Request.Builder?): Request.Builder {
        return builder!!
    }

    //Get the date of the server response and override the local date
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request proceeds first, so the date is read only after a response has arrived.
        val response = super.intercept(chain)
        Logger.d("HttpResponseHeaderInterceptor:" + response.header("Date"))
        // This overwrites the stored timestamp on every response, and stores null when the Date
        // header is absent.
        LocalTime.getInstance().update(response.header("Date"))
        return response
    }

    companion object
}
