/*
 * Shows the warehouses stored in the local Room database as markers on a Google map, and opens a
 * bottom sheet with one warehouse's details when its marker is tapped. onCreateView inflates the
 * binding and asks the child map fragment for the map asynchronously. onMapReady then centres the
 * camera, starts collecting the warehouse list, and installs the marker click listener. Each
 * emitted list clears the map and redraws every marker, with the warehouse fields stored in the
 * marker tag for the click handler to read back. The connection and location callbacks have empty
 * bodies.
 */
package com.norrilor.uwrsa.ui.warehouses

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.cache.MyRoomDb
import com.norrilor.uwrsa.databinding.FragmentShowMapBinding
import com.norrilor.uwrsa.utils.Utility
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ShowMap : Hilt_ShowMap(),OnMapReadyCallback,ConnectionCallbacks,
    OnConnectionFailedListener, LocationListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after the
     * view is destroyed.
     */
    private var _binding: FragmentShowMapBinding? = null

    @Inject
    lateinit var myRoomDb: MyRoomDb

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShowMapBinding.inflate(inflater, container, false)
        val root: View = binding.root


        // If the child map fragment is not found, getMapAsync is never called, so onMapReady never
        // runs and no markers or click listener are set up.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        if (mapFragment != null) {
            mapFragment.getMapAsync(this)
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onMapReady(googleMap: GoogleMap?) {
        val UGANDA = LatLng(1.3733, 32.2903)
        // Throws if the map arrives null.
        googleMap!!.apply {

            mapType = GoogleMap.MAP_TYPE_NORMAL

            uiSettings

            // Center the map on Uganda
            moveCamera(CameraUpdateFactory.newLatLng(UGANDA))
            // Runs after moveCamera, so the zoom to level 6.4 animates from the already centred
            // position.
            animateCamera(CameraUpdateFactory.zoomTo(6.4f))
        }
        // Tied to the view lifecycle, so collection stops when the view is destroyed, and each new
        // list from the DAO redraws the map.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            myRoomDb.warehouseDao().getRoomWarehouses().collect { response ->
                googleMap.clear()
                // An empty list leaves the just-cleared map blank and only shows a toast.
                if(response.isEmpty()){
                    Utility.short_toast(context, "No warehouse Found")
                }else {
                    for (i in response.indices) {
                        val model = response[i]
                        // Marker title carries id,name,contact,phone,district for the detail sheet
                        val title = """${model.id},${model.name},${model.contact_person},${model.phone},${model.district}"""
                        val location = model.coordinates.split(",").toTypedArray()
                        // addMarker may return null, in which case the safe call skips setting the
                        // tag.
                        googleMap.addMarker(
                            MarkerOptions().position(
                                LatLng(
                                    location[0].toDouble(),
                                    location[1].toDouble()
                                )
                            ).title(title)
                        )?.tag = listOf(
                            "${model.id}", "${model.name}", "${model.contact_person}",
                            "${model.phone}", "${model.district}"
                        )
                    }
                }
            }
        }
        googleMap.setOnMarkerClickListener { marker: Marker ->
            val dialog = BottomSheetDialog(requireContext())
            val view = LayoutInflater.from(context).inflate(R.layout.map_wh_card, null, true)
            val CloseBTN = view.findViewById<Button>(R.id.close_user_modal)
            val warehouse_name = view.findViewById<View>(R.id.warehouse_name) as TextView
            val loc_district = view.findViewById<View>(R.id.loc_district) as TextView
            val person_name = view.findViewById<View>(R.id.person_name) as TextView
            val person_phone = view.findViewById<View>(R.id.person_phone) as TextView
            val warehouse_info_text = view.findViewById<View>(R.id.warehouse_info_text) as TextView
            val warehouse_details = view.findViewById<View>(R.id.warehouse_details) as LinearLayout
            CloseBTN.setOnClickListener { dialog.dismiss() }

            // Only the close button can dismiss the sheet, because back presses and outside taps
            // are ignored.
            dialog.setCancelable(false)
            dialog.setContentView(view)
            dialog.show()

            // The tag holds id, name, contact, phone, district in the title's order, so indices 1
            // to 4 hold the displayed fields even when a field contains a comma.
            val title = marker.title!!
            // Falls back to splitting the title on commas when the tag is not a list.
            val details = (marker.tag as? List<*>)?.map { it.toString() }?.toTypedArray()
                ?: title.split(",").toTypedArray()
            warehouse_name.text = details[1]
            // A district already containing "District" only has its first letter upper-cased
            // ("kampala district" becomes "Kampala district"), while any other value gets the
            // suffix ("gulu" becomes "Gulu District").
            if(details[4].contains("District",ignoreCase = true)) loc_district.text = details[4].replaceFirstChar { if (it.isLowerCase()) it.titlecase(
                Locale.getDefault()) else it.toString() }
            else loc_district.text = details[4].capitalize()+" District"

            person_name.text = "Contact: "+details[2].capitalize()
            person_phone.text = "Phone: "+details[3].capitalize()
            warehouse_details.visibility = View.VISIBLE
            // Swaps the placeholder text for the filled-in details block.
            warehouse_info_text.visibility = View.GONE
            // Returning true consumes the click, so the map's default marker behaviour of showing
            // the info window and moving the camera does not run.
            true
        }
    }

    /**
     * This and the following callbacks have empty bodies.
     */
    override fun onConnected(p0: Bundle?) {

    }

    override fun onConnectionSuspended(p0: Int) {
    }

    override fun onConnectionFailed(p0: ConnectionResult) {

    }

    override fun onLocationChanged(location: Location) {

    }



}
