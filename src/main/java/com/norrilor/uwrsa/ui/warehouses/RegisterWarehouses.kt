/*
 * Provides a form screen for registering a warehouse and sending it to the server through the
 * injected api. onCreateView builds the form, locks the location fields and wires the submit
 * button. onStart refreshes the warehouse types view model, then fills latitude, longitude and
 * district from stored coordinates. loadTypes collects the types flow into the spinner's shared
 * list. The submit button's validation chain must pass before a createWarehouse call is queued.
 * That call's callback either shows the server message or also clears the form.
 */
package com.norrilor.uwrsa.ui.warehouses

import android.app.ProgressDialog
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.FragmentRegisterWarehousesBinding
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.Utility.isEqualTo
import com.norrilor.uwrsa.utils.Utility.isValidCpp
import com.norrilor.uwrsa.utils.Utility.isValidEmail
import com.norrilor.uwrsa.utils.Utility.isValidLength
import com.norrilor.uwrsa.utils.Utility.short_toast
import com.norrilor.uwrsa.viewmodels.WarehouseTypesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hilt supplies the api field, so it is set before onCreateView runs.
 */
@AndroidEntryPoint
class RegisterWarehouses : Hilt_RegisterWarehouses() {
    private var _binding : FragmentRegisterWarehousesBinding? = null
    /**
     * Reading binding before onCreateView or after onDestroyView throws, because _binding is null
     * at those times.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var api : Api
    /**
     * Filled by initLoc from shared preferences and read by locationSetting for reverse geocoding.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * The spinner adapter holds this exact list, so loadTypes must clear and refill it in place
     * rather than assign a new list, or the adapter would keep showing stale items.
     */
    lateinit var types: ArrayList<String>
    private val warehouseTypesViewModel: WarehouseTypesViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterWarehousesBinding.inflate(inflater, container, false)
        // Index 0 is always this placeholder. The submit check rejects it, and a successful submit
        // resets the spinner to it.
        types = ArrayList()
        types.add("Select legal establishment")
        binding.typeSpinner.adapter = ArrayAdapter( requireContext(), android.R.layout.simple_spinner_dropdown_item,types)
        binding.ccp.registerPhoneNumberTextView( binding.userPhoneNumber)
        binding.ccp.registeredPhoneNumberTextView.hint = "eg 0700 123456"
        // The original key listeners are saved so the switch can restore typing. Setting a
        // listener to null blocks keyboard input, while setText from initLoc still works.
        val dlistener =binding.locDistrict.keyListener
        val latlistener =binding.locLatitude.keyListener
        val longlistener =binding.locLongitude.keyListener
        binding.locDistrict.keyListener =null
        binding.locLatitude.keyListener=null
        binding.locLongitude.keyListener=null
        short_toast(context, "Location values cannot now be edited")

        binding.locationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                binding.locDistrict.keyListener =dlistener
                binding.locLatitude.keyListener=latlistener
                binding.locLongitude.keyListener=longlistener
                short_toast(context, "Location values can now be edited")
            }else{
                short_toast(context, "Location values cannot now be edited")
                binding.locDistrict.keyListener =null
                binding.locLatitude.keyListener=null
                binding.locLongitude.keyListener=null
            }
        }

        // The checks form an else-if chain, so only the first failing field gets its toast and
        // focus, and nothing is sent until all pass.
        binding.btnRegisterWarehouse.setOnClickListener {


            if (!isValidLength(binding.warehouseName.text.toString(),3)) {
                short_toast(context, "Warehouse Name is required")
                binding.warehouseName.requestFocus()

            }
            else if (!isValidLength(binding.plotNumber.text.toString(),1)) {
                short_toast(context, "Plot Number is required")
                binding.plotNumber.requestFocus()

            }
            else if (!isValidLength(binding.capacity.text.toString(),1)) {
                short_toast(context, "Capacity Number is required")
                binding.capacity.requestFocus()

            }
            else if (isEqualTo(binding.typeSpinner.selectedItem.toString().trim(), "Select legal establishment")) {
                short_toast(context, "Warehouse legal establishment not selected")

            }
            else if (!isValidLength(binding.postAddress.text.toString(),3) && !TextUtils.isEmpty(binding.postAddress.text)) {
                short_toast(context, "Postal Address Value at least 3 characters")
                binding.postAddress.requestFocus()

            }

            else if (!isValidLength(binding.locLatitude.text.toString(),3)) {
                short_toast(context, "Latitude Value at least 3 characters")
                binding.locLatitude.requestFocus()

            }

            else if (!isValidLength(binding.locLongitude.text.toString(),3)) {
                short_toast(context, "Longitude Value at least 3 characters")
                binding.locLongitude.requestFocus()

            }

            else if (!isValidLength(binding.locDistrict.text.toString(),3)) {
                short_toast(context, "District Value at least 3 characters")
                binding.locDistrict.requestFocus()

            }

            else if (!isValidLength(binding.personName.text.toString(),3)) {
                short_toast(context, "Contact Person Name at least 3 characters")
                binding.personName.requestFocus()

            }
            else if (!isValidCpp(binding.ccp)) {
                short_toast(context, "Contact Person Phone number is invalid.")
                binding.userPhoneNumber.requestFocus()

            }
            else if (!isValidEmail(binding.userEmailAddress.text.toString())) {
                short_toast(context, "User Email address is invalid")
                binding.userEmailAddress.requestFocus()

            }else if (context?.let { SharePref.getInstance(it).user.id == -1 } == true) {
                short_toast(context, "System could not pick your id")
            }
            else {
                try{
                    // Shown before the request and dismissed in both onResponse and onFailure, so
                    // it closes whichever way the call ends.
                    val progressDialog = ProgressDialog(context)
                    progressDialog.setMessage("Please wait......")
                    progressDialog.show()
                    // Only the first character is title-cased, for example "depot one" becomes
                    // "Depot one".
                    val name = binding.warehouseName.text.toString().replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(
                            Locale.getDefault()
                        ) else it.toString()
                    }
                    val plot_no = binding.plotNumber.text.toString()
                    val capacity = binding.capacity.text.toString()
                    val type = binding.typeSpinner.selectedItem.toString()
                    val post_address = binding.postAddress.text.toString()
                    val lat = binding.locLatitude.text.toString()
                    val lng = binding.locLongitude.text.toString()
                    val person_name = binding.personName.text.toString().capitalize()
                    val phone_number = binding.userPhoneNumber.text.toString()
                    val email_address = binding.userEmailAddress.text.toString()
                    val owner_id = context?.let { SharePref.getInstance(it).user.id }
                    val district1 = binding.locDistrict.text.toString().capitalize()
                    // The callback keeps working on the views this form was built with
                    val registerBinding = binding

                    // enqueue returns at once, and the callback runs later when the server answers
                    // or the call fails.
                    api.createWarehouse(name, plot_no,  capacity, type, post_address, lat, lng, person_name, phone_number, email_address, owner_id.toString(), district1).enqueue(object :
                        Callback<DefaultResponse?> {
                        override fun onResponse(
                            call: Call<DefaultResponse?>,
                            response: Response<DefaultResponse?>
                        ) {
                            progressDialog.dismiss()
                            // A null body or a null error flag also counts as failure here,
                            // because only an explicit false takes the success branch.
                            if (response.body()?.error != false) {
                                short_toast(context, response.body()?.message)
                            } else {
                                short_toast(context, response.body()?.message)
                                // On success only the typed fields and the spinner are reset.
                                // Latitude, longitude and district keep their values for the next
                                // entry.
                                registerBinding.warehouseName.setText("")
                                registerBinding.plotNumber.setText("")
                                registerBinding.capacity.setText("")
                                registerBinding.postAddress.setText("")
                                registerBinding.typeSpinner.setSelection(0)
                                registerBinding.personName.setText("")
                                registerBinding.userPhoneNumber.setText("")
                                registerBinding.userEmailAddress.setText("")

                            }
                        }

                        override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                            progressDialog.dismiss()
                            short_toast(context, t.message)
                        }
                    })
                }catch (ex:Exception){
                    short_toast(context, "Error: ${ex.localizedMessage}")

                }

            }

        }
       // loadTypes uses viewLifecycleOwner, which is available here because the view has been
       // created before this point in onCreateView.
       try{
           loadTypes()
       }catch (ex:Exception){
           short_toast(context, ex.localizedMessage)
       }

        return binding.root
    }

    fun initLoc(){
        try{
            val preferences = requireContext().getSharedPreferences("efarm_app_local_storage", Context.MODE_PRIVATE)
            latitude =  preferences.getString("latitude", null)!!.toDouble()
            longitude =     preferences.getString("longitude", null)!!.toDouble()
            if(latitude != null || longitude!= null){
                // setText works even with the key listener removed, so stored coordinates fill the
                // locked fields.
                binding.locLongitude.setText(longitude.toString())
                binding.locLatitude.setText(latitude.toString())
                locationSetting()
            }
        }catch (e:Exception){

        }
    }

    private fun locationSetting(){

        // Takes the locality of at most one reverse-geocoded address as the district. If no
        // address comes back, the district field stays unchanged.
        val gcd = Geocoder(context, Locale.getDefault())
        val addresses: List<Address>
        val district: String?
        val state: String?

        try {
            addresses = gcd.getFromLocation(latitude!!, longitude!!, 1)
            if(addresses.isNotEmpty()){
                district = addresses[0].locality
                state = addresses[0].adminArea
                binding.locDistrict.setText(district)
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means later access through binding fails. The submit callback
        // instead uses the instance it captured when the request was sent.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, before initLoc, so the types are refreshed and the stored location
        // is reloaded each time the screen becomes visible.
        warehouseTypesViewModel.onStart()
        initLoc()
    }

    fun loadTypes() {
        // launchWhenStarted suspends collection while the view is below STARTED and stops it when
        // the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            warehouseTypesViewModel.warehousetypes.collect{
                val result = it

                // An error that still carries data falls through to the else branch and shows that
                // data.
                if (result is Resource.Error && result.data.isNullOrEmpty()) {
                    short_toast(context, "Legal Establishment not selected.")
                } else {
                    val list = result.data
                    // The list is rebuilt from scratch with the placeholder first. For example,
                    // data holding two types gives a spinner of three rows, with the types at
                    // indices 1 and 2.
                    types.clear()
                    types.add("Select legal establishment")
                    val nsize= list!!.size
                    for(i in 0 until nsize){
                        types.add(list[i].name)
                    }
                    (binding.typeSpinner.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()

                }


            }
        }
    }
}
