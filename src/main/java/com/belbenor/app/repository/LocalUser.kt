/*
 * Keeps the signed-in user's record, token, phone, email and a first-launch marker in reactive
 * preferences, and handles login gating, saving and logout. init must run before any other member,
 * because it binds the preferences and subscribes to the stored user record. Each record that
 * subscription emits pushes its token into tokenProperty and copies a non-empty phone and email.
 * isLoggedIn reads only that token, so saveUser, fetchUserDetail and logout change login state
 * through it. saveUser and logout also refresh or clear the counts in LocalNews and
 * LocalOrderCount.
 */
package com.belbenor.app.repository

import com.f2prateek.rx.preferences2.Preference
import com.belbenor.app.R
import com.belbenor.app.entity.response.UserEntity
import com.belbenor.app.module.impl.UserModuleImpl
import com.belbenor.app.repository.helper.RxPreferenceHelper
import com.belbenor.app.repository.serializer.UserSerializer
import com.belbenor.app.view.activity.auth.LoginActivity
import framework.core.common.AppManager
import core.util.resource.ResHelper
import io.galvafen.http.entity.HttpResult
import io.galvafen.log.Logger
import io.galvafen.rx.RxActions
import io.galvafen.rx.bus.RxBus
import io.galvafen.rx.RxProperty
import io.galvafen.rx.RxFilters
import io.galvafen.rx.RxDisposables
import io.galvafen.utils.util.Strings
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

/**
 * 获取 用户信息 、登陆 、登出  本地
 */
class LocalUser private constructor() {
	private var throttleDisposable: Disposable? = null
	private var userDetailDisposable: Disposable? = null
	private val adapter = UserSerializer()
	private val tokenProperty = RxProperty<String>()
	/**
	 * Set by initUserEntity; reading it, or the companion getters built on it, before init throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var userEntity: Preference<UserEntity>
	private lateinit var userPhoneNumber: Preference<String>
	private lateinit var userEmail: Preference<String>
	private lateinit var isFirst: Preference<String>


	//用户信息
	companion object {
		// The lazy block runs once under a lock, so every getInstance call returns the same
		// object.
		private val instanceHolder by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
			LocalUser()
		}

		fun getInstance(): LocalUser {
			return instanceHolder
		}

		val userEmail: String
			get() = getInstance().userEmail.get()

		val userPhone: String
			get() = getInstance().userPhoneNumber.get()

		val realName: String
			get() = getInstance().userEntity.get().realName

		val birthday: String
			get() = getInstance().userEntity.get().birthday ?: ""

		val userId: Int
			get() = getInstance().userEntity.get().id
	}


	private fun setEmail(userEmail: String) {
		// Empty values are skipped, so a record without an email keeps the email stored earlier.
		if (userEmail.isNotEmpty()) {
			this@LocalUser.userEmail.set(userEmail)
		}
	}

	private fun setPhone(phone: String) {
		if (phone.isNotEmpty()) {
			userPhoneNumber.set(phone)
		}
	}

	/**
	 * 防抖动
	 */
	private fun throttleAction(flag: Boolean = true, action: () -> Unit) {
		// The action runs on the main thread and is skipped when flag is false; errors go to the
		// logging consumer, and the subscription is disposed once the single emission completes.
		throttleDisposable = Observable.just(action)
				.throttleFirst(1, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.filter { flag }
				.doOnNext { action() }
				.doFinally { RxDisposables.dispose(throttleDisposable) }
				.subscribe(Functions.emptyConsumer<Any>(), RxActions.errorConsumer("--onClickThrottleFirst--"))
	}


	private fun initPreferences() {
		userPhoneNumber = RxPreferenceHelper.getInstance().getString("user_phone_numbmer")
		//是否第一次启动APP
		isFirst = RxPreferenceHelper.getInstance().getString("first")
		userEmail = RxPreferenceHelper.getInstance().getString("user_email")
	}

	private fun initUserEntity() {
		userEntity = RxPreferenceHelper.getInstance().getObject("user", UserEntity(), adapter)
		// The subscription is not stored, so it keeps receiving every later set or delete of the
		// user preference.
		userEntity.asObservable().compose(RxFilters.filterNotNull())
				.doOnNext { userEntity ->
					Logger.e("UserEntity:" + userEntity)
					// This is what makes a user saved in an earlier session count as logged in
					// after init.
					getTokenProperty().setValue(userEntity.token)
					setPhone(userEntity.phone)
					setEmail(userEntity.email)
				}
				.subscribe(Functions.emptyConsumer<Any>(), RxActions.errorConsumer("--initUserEntity--"))
	}

	fun onLoginSuccess(user: UserEntity) {
		saveUser(user)
		RxBus.getDefault().send(user, "phoneLogin")
		// The login screen is closed only after the user is saved and announced on the bus.
		AppManager.finishActivity(LoginActivity::class.java)
	}

	/**
	 * 	用于判断用户是否登录
	 *
	 * 	要求登录才能进行操作则在func里面操作即可
	 */
	fun requireLogin(func: () -> Unit) {
		if (!isLoggedIn) {
			jumpLoginActivity()
		} else {
			// A logged-in caller's func runs through throttleAction, so it executes on the main
			// thread.
			throttleAction(action = func)
		}
	}

	/**
	 * 	是否是 第一次启动
	 */
	fun isFirstLaunch(): Boolean {
		// Stays true until markFirstLaunchDone writes the marker.
		return Strings.isEmpty(isFirst.get())
	}

	fun getTokenProperty(): RxProperty<String> {
		return tokenProperty
	}

	/**
	 * 	保存用户数据
	 */
	fun saveUser(user: UserEntity) {
		// Setting the preference also fires the initUserEntity subscription, which sets the token
		// again and copies phone and email.
		userEntity.set(user)
		tokenProperty.setValue(user.token)
		//刷新消息、订单数量
		LocalNews.getInstance().updateUnreadCount()
		LocalOrderCount.getInstance().refreshOrderCount()
	}

	/**
	 * 	获取用户数据
	 */
	fun fetchUserDetail() {
		if (!isLoggedIn) {
			return
		}
		// A null response or a null result is filtered out, so nothing is saved; errors are only
		// logged.
		userDetailDisposable = UserModuleImpl.getInstance().fetchUserDetail()
				.compose<HttpResult<UserEntity>>(RxFilters.filterNotNull())
				.map<UserEntity> { it.result }
				.compose<UserEntity>(RxFilters.filterNotNull())
				.doOnNext { u ->
					//保存用户数据
					LocalUser.getInstance().saveUser(u)
				}
				.doFinally { RxDisposables.dispose(userDetailDisposable) }
				.subscribe(Functions.emptyConsumer<Any>(), RxActions.errorConsumer("--getUserDetail--"))
	}

	fun init() {
		initPreferences()
		initUserEntity()
	}

	/**
	 * 	用户是否已经登录
	 */
	val isLoggedIn: Boolean
		get() = Strings.isNotEmpty(tokenProperty.getValue())

	/**
	 * 	跳转到登录界面界面
	 */
	fun jumpLoginActivity() {
		throttleAction {
			//如果登录界面已经打开了，不在进行操作
			if (!AppManager.isContains(LoginActivity::class.java)) {
				AppManager.finishActivity(LoginActivity::class.java)
				AppManager.currentActivity()
						.startActivity<LoginActivity>()
			}
		}
	}

	fun logout() {
		// Clearing the token first makes isLoggedIn false before the stored record is deleted.
		tokenProperty.setValue("")
		userEntity.delete()

		//退出登录后，清除消息、订单数量
		LocalNews.getInstance().clearUnreadCount()
		LocalOrderCount.getInstance().resetOrderCount()
		// Subscribers listening on this tag receive an empty string as the logout signal.
		RxBus.getDefault().send("", "rx_event_logout_account")
	}

	fun markFirstLaunchDone() {
		// Writes the str_no_first resource text to the marker that isFirstLaunch reads.
		isFirst.set(ResHelper.getString(R.string.str_no_first))
	}


}
