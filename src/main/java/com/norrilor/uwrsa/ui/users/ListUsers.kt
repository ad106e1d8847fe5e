/*
 * Shows the users screen by inflating its layout binding and returning the root view; it attaches
 * no data or listeners. The binding is held from onCreateView until onDestroyView.
 */
package com.norrilor.uwrsa.ui.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norrilor.uwrsa.databinding.FragmentListUsersCopyBinding

class ListUsers : Fragment() {

    private var _binding: FragmentListUsersCopyBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListUsersCopyBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // may live on.
        _binding = null
    }
}
