/*
 * Builds a fragment that inflates app_fragment_blank, keeps its app_frag_tv view in tv during
 * onCreateView and then sets that view's text to "new fragment" in onViewCreated. That order is
 * what makes tv ready before it is written. JvmName fixes the generated class name for this file's
 * top-level constants.
 */
@file:JvmName("TestHotfixFragmentKt")

package com.prinemex.streamer.ui.hotfix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prinemex.streamer.R

class TestHotfixFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * lateinit, so any read before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var tv: TextView

    companion object {
        @JvmStatic
        fun newInstance() =
            TestHotfixFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view =  inflater.inflate(R.layout.app_fragment_blank, container, false)
        tv = view.findViewById(R.id.app_frag_tv)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv.text = "new fragment"
    }

}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
