/*
 * Shows a home screen with a two-column grid of module tiles and three summary counts.
 * onCreateView inflates the binding and creates an empty modules list that it shares with
 * HomeAdapter, then starts the flow collectors and fills the list. onStart asks each view model to
 * start and refresh, so the collectors receive new data. The binding exists only between
 * onCreateView and onDestroyView, and the collectors run in the view's lifecycle scope. Exceptions
 * from setup and refresh calls are shown as short toasts rather than rethrown.
 */
package com.norrilor.uwrsa.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.HomeAdapter
import com.norrilor.uwrsa.databinding.FragmentHomeBinding
import com.norrilor.uwrsa.models.Modules
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel
import com.norrilor.uwrsa.viewmodels.UsersViewModel
import com.norrilor.uwrsa.viewmodels.WarehouseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    private val userViewModel: UsersViewModel by viewModels()
    private val warehouseViewModel : WarehouseViewModel by viewModels()
    private val inspectionSummaryViewModel: InspectionSummaryViewModel by viewModels()

    private var homeAdapter: HomeAdapter? = null
    private var modules: ArrayList<Modules>? = null

    private var homeViewModel: HomeViewModel? = null
    private var _binding: FragmentHomeBinding? = null

    /**
     * Non-null accessor for _binding. It throws if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The adapter keeps this same list instance, so items appended later in addModule appear
        // once notifyDataSetChanged is called, without handing the adapter a new list.
        modules = ArrayList<Modules>();
        homeAdapter = HomeAdapter(requireContext(),modules!!,requireActivity())

        binding.apply {
            homeRecycle.apply {
                adapter = homeAdapter
                layoutManager = StaggeredGridLayoutManager(
                    2,
                    StaggeredGridLayoutManager.VERTICAL
                )
                itemAnimator = DefaultItemAnimator()
                setItemViewCacheSize(500)
            }

            // Reads the first name of the user stored in SharePref for the greeting.
            welcomeMsg.text = "Welcome "+ context?.let { SharePref.getInstance(it).user.first_name }
        }


        // Each step has its own try, so a failure in loading the view models still lets addModule
        // run. The exception message is shown as a toast.
        try {
            loadViewModels();
        }catch (ex: Exception){
            Utility.short_toast(context, ex.message)
        }

        try{
            addModule()
        }catch (ex: Exception){
            Utility.short_toast(context, ex.message)
        }

        binding.miniStats.apply {
            if(visibility != View.VISIBLE){
            }
        }



        return root
    }

    /**
     * Trims each name from Utility.loadModules and compares it to five known names, ignoring case,
     * to pick an icon. Any other name is dropped. For example, " Reports " becomes a tile labelled
     * "Reports" with the report icon, while "Admin" adds nothing. Logout is appended after the
     * loop in every case, so the grid has at least one tile. The list is never cleared here, so a
     * second call appends the tiles again.
     */
    fun addModule(){

        Utility.loadModules(context).forEach {
            if(it.trim().toString().equals("users", true)){
                modules!!.add(
                    Modules(
                        requireContext().getDrawable(R.drawable.ic_users_svgrepo_com),
                        it.trim().toString()
                    )
                )
            }
            else if(it.trim().toString().equals("reports", true)){
                modules!!.add(
                    Modules(
                        requireContext().getDrawable(R.drawable.ic_report_svgrepo_com),
                        it.trim().toString()
                    )
                )
            }
            else if(it.trim().toString().equals("inspections", true)){
                modules!!.add(
                    Modules(
                        requireContext().getDrawable(R.drawable.ic_inspection_svgrepo_com),
                      it.trim().toString()
                    )
                )
            }
            else if(it.trim().toString().equals("warehouses", true)){
                modules!!.add(
                    Modules(
                        requireContext().getDrawable(R.drawable.ic_warehouse_svgrepo_com),
                        it.trim().toString()
                    )
                )
            }
            else if(it.trim().toString().equals("settings", true)) {
                modules!!.add(
                    Modules(
                        requireContext().getDrawable(R.drawable.ic_setting_tool_svgrepo_com),
                        it.trim().toString()
                    )
                )
            }
        }


        modules!!.add(
            Modules(
                requireContext().getDrawable(R.drawable.ic_logout_svgrepo_com),
                "Logout"
            )
        )

        // A full refresh is used because the items were appended in bulk, with no per-item
        // notifications.
        homeAdapter!!.notifyDataSetChanged()
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view. binding must not
        // be read after this.
        _binding = null
    }

    /**
     * Starts three collectors, and each writes the size of its resource's data list into one count
     * view. A null resource is skipped. A null data list makes the text "null". Because
     * launchWhenCreated runs on the view's lifecycle scope, each collector is tied to the current
     * view.
     */
    fun loadViewModels(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            warehouseViewModel.warehouses.collect { resource ->
                resource?.let {
                    binding.totalWarehouse.text = resource.data?.size.toString()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            userViewModel.users.collect { resource ->
                resource?.let {
                    binding.totalActiveUsers.text = resource.data?.size.toString()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            inspectionSummaryViewModel.getSummaryByWarehouse(0).collect { resource ->
                resource?.let {
                    binding.totalInspections.text = resource.data?.size.toString()
                }
            }
        }
    }

    /**
     * The refresh runs on every start, so the counts update when the user comes back to this
     * screen. The summary refresh uses the same argument, 0, as the flow collected in
     * loadViewModels.
     */
    override fun onStart() {
        super.onStart()
        try {
            userViewModel.onStart()
            userViewModel.onManualRefresh()
            warehouseViewModel.onStart()
            warehouseViewModel.onManualRefresh()


            inspectionSummaryViewModel.onStart()
            inspectionSummaryViewModel.onManualRefresh(0)
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }
    }

}
