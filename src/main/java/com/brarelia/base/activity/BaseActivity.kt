/*
 * Hosts a subclass's view binding inside a shared base layout. onCreate first applies the activity
 * setup from initActivity, then inflates the base layout and sets it as the content. It then finds
 * the binding class from the subclass's generic type argument and calls that class's static
 * inflate method by reflection. The binding's root is added into baseBody. Finally, initContent
 * runs initView and then initData, passing both the launching intent's extras.
 */
package com.brarelia.base.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brarelia.base.databinding.ActivityBaseBinding
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    lateinit var baseBinding: ActivityBaseBinding
    lateinit var binding: T

    abstract fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?)
    abstract fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        initActivity()
        super.onCreate(savedInstanceState)

        baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)

        try {
            // This works only when the runtime class directly extends BaseActivity with a concrete
            // binding, such as class X : BaseActivity<FooBinding>. A deeper subclass makes
            // genericSuperclass a plain Class, so the cast throws and the catch finishes the
            // activity.
            val type =
                (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
            // inflate is a static method, so it is invoked with a null receiver.
            val method = type.getMethod("inflate", LayoutInflater::class.java)
            binding = method.invoke(null, layoutInflater) as T
            baseBinding.baseBody.addView(binding.root)
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
        initContent(savedInstanceState)
    }

    protected open fun initActivity() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    protected open fun initContent(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        initView(savedInstanceState, bundle)
        initData(savedInstanceState, bundle)
    }

}
