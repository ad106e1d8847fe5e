/*
 * Shows a searchable list of users with counts of active and inactive members, fed by a flow of
 * Resource states from UsersViewModel. onCreateView sets up the adapter, the refresh gestures and
 * the search box, then loadTrainings collects the flow for as long as the view lives. Each
 * emission switches the loading, error and list views, recounts statuses and gives the adapter a
 * reversed copy of the data. onStart tells the view model to start, and onDestroyView drops the
 * binding.
 */
package com.norrilor.uwrsa.ui.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.norrilor.uwrsa.adapters.UsersReportAdapter
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.UserReportFragmentBinding
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.UsersViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class UserReport : Hilt_UserReport() {

    private val usersViewModel: UsersViewModel by viewModels()

    private var _binding: UserReportFragmentBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UserReportFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        val context =requireContext()
        val usersAdapter = UsersReportAdapter(context)
        binding.usersRecycle
            .apply {
                adapter = usersAdapter
                layoutManager = LinearLayoutManager(requireContext())
                itemAnimator = DefaultItemAnimator()
                // Keeps up to 500 off-screen item views cached, so scrolling back does not rebind
                // them.
                setItemViewCacheSize(500)
            }

        binding.textViewError2.setOnClickListener {
            usersViewModel.onManualRefresh()
        }
        binding.swipe.setOnRefreshListener {
            usersViewModel.onManualRefresh()
            // The spinner is cleared at once; the collector turns it back on when a
            // Resource.Loading arrives.
            binding.swipe.isRefreshing = false
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves the SearchView to do its default submit handling; the
                // same filter also runs on every keystroke.
                usersAdapter.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                usersAdapter.filter.filter(newText)
                return false
            }

        })

        loadTrainings(usersAdapter)


        return view
    }

    fun loadTrainings(usersAdapter: UsersReportAdapter){
        // Runs on the view lifecycle scope, so collection stops when the view is destroyed, before
        // the binding is used after being nulled.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            usersViewModel.users.collect{


                binding.swipe.isRefreshing = it is Resource.Loading
                // The list stays visible whenever data exists, even during Loading or Error, and
                // the error text shows only when there is no data to fall back on.
                binding.usersRecycle.isVisible = !it.data.isNullOrEmpty()
                binding.textViewError2.isVisible = it is Resource.Error && it.data.isNullOrEmpty()
                // With no error the text is cleared; the error view is hidden then anyway.
                try {
                    // Matching ignores case, so connection and host-lookup failures get friendlier
                    // text; other errors show their message, or toString when there is none.
                    if (it.error?.localizedMessage?.contains("failed to connect",true) == true){
                        binding.textViewError2.text = "Could not connect to the server. You don't have an active connection and try again. Tap to refresh"
                    }else if (it.error?.localizedMessage?.contains("Unable to resolve host",true) == true){
                        binding.textViewError2.text = "Could not connect to the server. Turn on mobile data or join WIFI and try again. Tap to refresh"
                    }else{
                        binding.textViewError2.text = it.error?.localizedMessage ?: it.error?.toString()
                    }
                }catch (e: Exception) {

                }

                // Any status other than 1 counts as inactive; for example, statuses 1, 0, 1 and 2
                // give 2 active and 2 inactive.
                var activeMembers = 0
                var inactiveMembers = 0
                if (!it.data.isNullOrEmpty()){
                    for (x in it.data!!.indices) {
                        if (it.data!![x].status == 1) {
                            activeMembers++
                        }
                        else{
                            inactiveMembers++
                        }
                    }
                }
                binding.activeUsers.text = activeMembers.toString()
                binding.inactiveUsers.text = inactiveMembers.toString()
                try {
                    // A null data list makes the !! throw, and the catch shows it as a toast;
                    // otherwise the adapter gets a new list in reverse order.
                    usersAdapter.setData(it.data!!.reversed().toMutableList())
                    // The flag is cleared after one jump to the top, so later emissions keep the
                    // user's scroll position.
                    if(usersViewModel.pendingScrollToTopAfterRefresh){
                        binding.usersRecycle.scrollToPosition(0)
                        usersViewModel.pendingScrollToTopAfterRefresh = false
                    }

                }catch (ex: Exception){
                    Utility.short_toast(context,"Error: ${ex.localizedMessage}")
                }
            }
        }
    }



    override fun onStart() {
        super.onStart()
        // Called every time the fragment becomes visible, not only on first creation.
        usersViewModel.onStart()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
