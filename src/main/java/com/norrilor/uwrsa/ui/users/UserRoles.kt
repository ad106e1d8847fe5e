/*
 * Shows the list of user roles in a swipe-refreshable list, fed by RolesViewModel's flow of
 * Resource results. onCreateView wires the views and starts collection through loadTrainings. Each
 * emission sets the spinner, the list and the error text, and submits the rows reversed. Refreshes
 * come from onStart, a swipe or a tap on the error text, all through onManualRefresh. The
 * pendingScrollToTopAfterRefresh flag lives in the view model and is read and cleared after a
 * submission commits.
 */
package com.norrilor.uwrsa.ui.users

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.RolesAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.FragmentListRolesCopyBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.RolesViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class UserRoles : Hilt_UserRoles() {
    private var _binding: FragmentListRolesCopyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val roleViewModel: RolesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentListRolesCopyBinding.inflate(inflater, container, false)

        binding.createNewRole.setOnClickListener {
            findNavController().navigate(R.id.actionToCreateNewUserRole)
        }

        val rolesAdapter = RolesAdapter(requireContext())

        binding.rolesRecycle.apply {
            adapter = rolesAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen row views bound, so scrolling back does not rebind them.
            setItemViewCacheSize(500)
        }

        binding.textViewError2.setOnClickListener {
            roleViewModel.onManualRefresh()
        }

        binding.swipe.setOnRefreshListener {
            roleViewModel.onManualRefresh()
            // The spinner is turned off at once; the collector turns it back on when a Loading
            // result arrives.
            binding.swipe.isRefreshing = false
        }

        // Unlike the tab checks in UsersFragment, this match is exact: no trimming and
        // case-sensitive.
        binding.createNewRole.visibility =
            if (Utility.loadPermissions(context).contains("newrole")) View.VISIBLE else View.GONE

        loadTrainings(rolesAdapter)

        return binding.root
    }

    fun loadTrainings(usersAdapter: RolesAdapter) {
        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed and
        // no later emission reaches a nulled binding.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            roleViewModel.roles.collect { result ->
                binding.swipe.isRefreshing = result is Resource.Loading

                // Rows already loaded stay visible through an error; the error text appears only
                // when there is nothing to show.
                binding.rolesRecycle.isVisible = !result.data.isNullOrEmpty()
                binding.textViewError2.isVisible =
                    result is Resource.Error && result.data.isNullOrEmpty()

                try {
                    // With no error this throws and the empty catch leaves the previous text in
                    // place. An error without a message shows the error itself.
                    val err = result.error?.let { it.localizedMessage ?: it.toString() }!!
                    // The substring checks ignore case and run in order, so a message holding both
                    // phrases gets the first text.
                    when {
                        err.contains("failed to connect", true) ->
                            binding.textViewError2.text =
                                "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                        err.contains("Unable to resolve host", true) ->
                            binding.textViewError2.text =
                                "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                        else -> binding.textViewError2.text = err
                    }
                } catch (e: Exception) {
                }

                try {
                    // Rows are shown newest-last data reversed. The commit callback runs after the
                    // diff is applied, so the scroll lands on the new first row; clearing the flag
                    // keeps later submissions from scrolling. The callback may run after the view is
                    // gone (the user has moved on), when there is nothing to scroll.
                    usersAdapter.submitList(result.data!!.reversed()) {
                        if (roleViewModel.pendingScrollToTopAfterRefresh) {
                            _binding?.rolesRecycle?.scrollToPosition(0)
                            roleViewModel.pendingScrollToTopAfterRefresh = false
                        }
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "Error: ${ex.localizedMessage}")
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so the list is reloaded whenever it comes back on
        // screen.
        roleViewModel.onStart()
        roleViewModel.onManualRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
