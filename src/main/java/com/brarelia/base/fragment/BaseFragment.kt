/*
 * Creates a subclass's view binding by reflection and keeps it until the fragment itself is
 * destroyed. onCreateView reuses an existing binding, or inflates one through the binding class's
 * three-argument static inflate. ViewDataBinding instances also get the current view lifecycle
 * owner. onViewCreated runs initContent (initView, then initData, both with arguments), then
 * initClickListener. It also builds the lazy-load wrapper once per fragment instance. onResume
 * then picks which lazy-load block to run, based on whether a resume has already happened.
 */
package com.brarelia.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    private var _binding: T? = null
    /**
     * This getter throws NullPointerException before the first onCreateView and after onDestroy.
     */
    val binding: T
        get() = _binding!!

    open fun binding(): T {
        return _binding!!
    }

    abstract fun initData(savedInstanceState: Bundle?, jumpBundle: Bundle?)
    abstract fun initView(savedInstanceState: Bundle?, jumpBundle: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation, for example when returning from the back stack,
        // because only onDestroy clears it. A recreated view gets a new viewLifecycleOwner, so the
        // owner is set again.
        if (_binding != null) {
            if (_binding is ViewDataBinding) {
                (_binding as ViewDataBinding).lifecycleOwner = viewLifecycleOwner
            }
            return binding().root
        }
        val type =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        val method =
            type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // Passing false attaches nothing: the container only supplies layout params, and the
        // returned root is handed back to the fragment system.
        _binding = method.invoke(null, inflater, container, false) as T
        if (_binding is ViewDataBinding) {
            (_binding as ViewDataBinding).lifecycleOwner = viewLifecycleOwner
        }
        return binding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContent(savedInstanceState)
        initClickListener()
        // The guard means lazyLoad() configures a wrapper only once, even if the view is created
        // again later.
        if (mLazyLoad == null) {
            val lazyLoadWrapper = LazyLoadWrapper()
            lazyLoad().invoke(lazyLoadWrapper)
            mLazyLoad = lazyLoadWrapper
        }
    }

    override fun onResume() {
        super.onResume()
        mLazyLoad?.let {
            // On the first onResume, isLoaded is false, so loadedFirst runs and isLoaded becomes
            // true. Each later onResume runs loadedExceptFirst.
            if (it.isLoaded) {
                it.loadedExceptFirst()
            } else {
                it.loadedFirst()
            }
            it.isLoaded = true
        }
    }

    protected fun isLazyLoaded(): Boolean {
        return mLazyLoad?.isLoaded == true
    }

    protected open fun lazyLoad(): ((LazyLoadWrapper) -> Unit) = {}
    private var mLazyLoad: LazyLoadWrapper? = null

    protected open fun initContent(savedInstanceState: Bundle?) {
        initView(savedInstanceState, arguments)
        initData(savedInstanceState, arguments)
    }

    protected open fun initClickListener() {

    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Inside lazyLoad(), subclasses register their blocks with loadFirst and loadExceptFirst. Any
     * block left unset stays an empty lambda.
     */
    class LazyLoadWrapper {
        internal var loadedFirst: () -> Unit = {}
        internal var loadedExceptFirst: () -> Unit = {}
        fun loadFirst(block: () -> Unit) {
            loadedFirst = block
        }

        fun loadExceptFirst(block: () -> Unit) {
            loadedExceptFirst = block
        }
        var isLoaded: Boolean = false
    }

}
