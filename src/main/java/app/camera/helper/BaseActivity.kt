/*
 * The base context is wrapped through a screen adapter before anything else runs. Creation then
 * proceeds through four hooks that do nothing by default. A subclass overrides isBindScreenAdapter
 * to keep the plain context, and overrides only the hooks it needs.
 */
package app.camera.helper

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.galvafen.utils.common.screen.ScreenAdapter
import io.galvafen.utils.common.screen.StandardMode

/**
 * Plain lifecycle activity: onCreate runs beforeInitView, initView, initListener and initData in
 * that order, so a screen sets its content view in beforeInitView and finds its views afterwards.
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * attachBaseContext runs before onCreate, so every hook already runs with the context that
     * adaptContext returned.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(adaptContext(newBase))
    }

    /**
     * With screen adaptation on, sizes are scaled from a 375-unit design width; otherwise the
     * context is used as given.
     */
    open fun adaptContext(context: Context?): Context {
        // The !! throws if the adapter returns null, or if adaptation is off and the given context
        // is null.
        return (if (isBindScreenAdapter()) {
            ScreenAdapter.getInstance().adapt(context, StandardMode.DESIGN_WIDTH, 375f)
        } else context)!!
    }

    /**
     * Whether this screen's sizes are adapted to the design width.
     */
    protected open fun isBindScreenAdapter(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeInitView()
        initView()
        initListener()
        initData()
    }

    protected open fun beforeInitView() {
    }

    protected open fun initView() {
    }

    protected open fun initListener() {
    }

    protected open fun initData() {
    }
}
