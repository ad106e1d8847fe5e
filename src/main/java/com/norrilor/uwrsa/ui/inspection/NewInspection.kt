/*
 * Shows the section menu for one warehouse inspection and lets the inspector review and upload the
 * sections stored on the device. onCreateView reads the warehouse and inspection ids from the
 * arguments, passes them on in one shared bundle to each section screen, and starts
 * validateInSync. validateInSync fills upload_list with the stored sections and, through the
 * collector, fills found_list with their table names. validatorFunc reads both lists to build the
 * review sheet and confirm dialog. The dialog's "Continue Saving" action reaches onValidatorClick,
 * which sends one request per stored section and tallies each reply into four lists that
 * showUploadSummary renders.
 */
package com.norrilor.uwrsa.ui.inspection

import android.app.AlertDialog
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
import com.norrilor.uwrsa.databinding.NewInspectionFragmentBinding
import com.norrilor.uwrsa.models.Sync_Model
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.ValidateSyncInspectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment whose two lists, upload_list and found_list, link the view model's sync results to the
 * review sheet and the upload run. The four tally lists are replaced at the start of each upload
 * run, and the Retrofit callbacks fill them.
 */
@AndroidEntryPoint
class NewInspection : Hilt_NewInspection() {
    /**
     * Warehouse display name from the "wh_name" argument, shown in the header and in the review
     * sheet and dialog titles.
     */
    private var wh_name: String? = null
    private var wh_name_id: String? = null
    private var _binding: NewInspectionFragmentBinding? = null
    private val validateSyncViewModel: ValidateSyncInspectionViewModel by viewModels()
    /**
     * Table names of the sections stored for this inspection. It is created empty in onCreateView,
     * and the review sheet looks up each section's check mark in it with contains().
     */
    lateinit var found_list: ArrayList<String>
    /**
     * Stored sections waiting to be sent. Each entry carries table_name, selections, remarks,
     * attachments and name. It starts empty, so the review sheet shows the "Cannot be Completed"
     * state until a Success emission replaces it.
     */
    lateinit var upload_list: ArrayList<Sync_Model>
    private val binding get() = _binding!!
    /**
     * Recreated each time "Complete Inspection" is tapped, so the dialog always shows a fresh copy
     * of confirm_sheet_inspection.
     */
    private var builderoptions: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null
    private var inspection_id: String? = null
    /**
     * Section names whose upload request returned a 2xx response in the latest run.
     * onValidatorClick replaces this list on each run.
     */
    var success: ArrayList<String> = ArrayList()
    var exists: ArrayList<String> = ArrayList()
    /**
     * Section names the server answered with a non-2xx status in the latest run.
     */
    var failed: ArrayList<String> = ArrayList()
    /**
     * Section names whose request failed in transport or threw while being built or enqueued.
     */
    var data_error: ArrayList<String> = ArrayList()



    /**
     * Field injected by Hilt and used only by onValidatorClick to build the three kinds of upload
     * calls.
     */
    @Inject
    lateinit var api: Api



    /**
     * Inflates the menu and wires every section card to its navigation action, all with the same
     * bundle. It then starts observing the sync state, so both lists begin filling before the user
     * opens the review sheet.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = NewInspectionFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // The fragment cannot work without arguments; a missing Bundle throws here before any view
        // is wired.
        val mArgs = arguments!!
        wh_name = mArgs.getString("wh_name")
        wh_name_id = mArgs.getString("wh_name_id")
        inspection_id = mArgs.getString("inspection_id")
        found_list = ArrayList()
        upload_list = ArrayList()

        binding!!.warehouseName.setText("Inspecting $wh_name")

        // One bundle is shared by all section cards and by the review-sheet rows. It forwards
        // wh_id and inspection_id unchanged, so each section screen saves against the same
        // inspection.
        val  bundle = Bundle().apply {
            putString("wh_name", wh_name)
            putString("wh_id", mArgs.getString("wh_id"))
            putString("wh_name_id", mArgs.getString("wh_name_id"))
            putString("inspection_id", mArgs.getString("inspection_id"))
        }
            // Each card opens one section form. The review sheet rows in validatorFunc map to the
            // same action ids, so a change to one mapping must be made in both places.
            binding!!.newFacilityOwnerships.setOnClickListener{
                findNavController().navigate(R.id.actionFormFacilityOwnership,bundle)

            }

            binding!!.newWarehouseStructure.setOnClickListener {
                findNavController().navigate(R.id.actionWareHouseStructure,bundle)

        }

        binding!!.newEwrsEquipment.setOnClickListener {
            findNavController().navigate(R.id.actionNewEWRS,bundle)

        }

        binding!!.newLabaratory.setOnClickListener {
            findNavController().navigate(R.id.actionNewLab,bundle)

        }

        binding!!.newPersonel.setOnClickListener {
            findNavController().navigate(R.id.actionNewPersonel,bundle)

        }
        binding!!.newDocumentation.setOnClickListener {
            findNavController().navigate(R.id.actionNewDocumentation,bundle)

        }

        binding!!.newPersonalHygine.setOnClickListener {
            findNavController().navigate(R.id.actionNewHygiene,bundle)

        }


        binding!!.newPestMgt.setOnClickListener {
            findNavController().navigate(R.id.actionNewPest,bundle)

        }


        binding!!.newStorageGt.setOnClickListener {
            findNavController().navigate(R.id.actionNewStorage,bundle)

        }

        binding!!.newVentilation.setOnClickListener {
            findNavController().navigate(R.id.actionNewVentilation,bundle)

        }

        binding!!.newEquipment.setOnClickListener {
            findNavController().navigate(R.id.actionNewEquipment,bundle)

        }

        binding!!.newLabelling.setOnClickListener {
            findNavController().navigate(R.id.actionNewLabelling,bundle)

        }

        binding!!.newSecurity.setOnClickListener {
            findNavController().navigate(R.id.actionNewSecurity,bundle)

        }

        binding!!.newElectricalSystem.setOnClickListener {
            findNavController().navigate(R.id.actionNewElectrical,bundle)

        }

        binding!!.newFire.setOnClickListener {
            findNavController().navigate(R.id.actionNewFire,bundle)

        }

        binding!!.newProcessingPlan.setOnClickListener {
            findNavController().navigate(R.id.actionNewProcessing,bundle)

        }

        binding!!.newMicelleneous.setOnClickListener {
            findNavController().navigate(R.id.actionNewMisc,bundle)

        }


        // Both completion cards open the same review sheet. The sheet reads upload_list and
        // found_list at the moment it opens, so it shows the sync state as of that tap.
        binding!!.completeInspectionCard.setOnClickListener {

            validatorFunc(bundle)

        }

        binding!!.completeInspectionCard2.setOnClickListener {

            validatorFunc(bundle)

        }

        // Any exception thrown while setting up the collector is swallowed, so the menu still
        // shows. Without a collector the lists stay empty and the sheet offers no completion.
        try{
            validateInSync()
        }catch (e:Exception){

        }


        return root
    }

    /**
     * Builds a bottom sheet with one row per section. Each row opens that section's form, and its
     * icon shows a check or a cross depending on whether the table name is in found_list. The
     * sheet also builds the confirm dialog that starts the upload. The bundle is the one built in
     * onCreateView, so rows open the same destinations as the menu cards.
     */
    fun validatorFunc(bundle: Bundle){


        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val infalter = LayoutInflater.from(context)
        // With a null parent, attachToRoot has no effect, and the inflated sheet root is returned
        // unattached until setContentView adds it.
        val view = infalter.inflate(
            R.layout.inspection_review_sheet,
            null,
            true
        )
        val close_user_modal = view.findViewById<Button>(R.id.close_user_modal)
        val offline_mode = view.findViewById<TextView>(R.id.offline_mode)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val title = view.findViewById<TextView>(R.id.title)

        cancel.setText("Not Now")

        title.setText("$wh_name Inspection Review and Completion")

        cancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }


        // An empty upload_list means nothing is stored for this inspection, so the completion
        // action is disabled and shown in the class_c colour.
        if(upload_list.size ==0){

            offline_mode.setTextColor(requireContext().resources.getColor(R.color.class_c))
            offline_mode.setText("Cannot be Completed. Missing 16 Sections")
            offline_mode.isEnabled =false


        }else{
            if(found_list.contains("inspections")){
                var completed_sections = upload_list.size - 1



            }else{
                var completed_sections  = found_list.size


            }

            // With at least one stored section the action is enabled, even if some sections are
            // still missing. The check and cross icons below show which sections are missing.
            offline_mode.setText("Complete Inspection")
            offline_mode.isEnabled = true

        }



        // Tapping "Complete Inspection" opens a second dialog over the sheet. Its "Continue
        // Saving" button starts the upload, and it passes the dialog's views on so the progress
        // and results appear in this dialog.
        offline_mode.setOnClickListener {
            builderoptions = AlertDialog.Builder(
                requireContext(),
                R.style.DialogStyle
            )

            val dialogView: View = layoutInflater.inflate(
                R.layout.confirm_sheet_inspection, null, false )


            val yes = dialogView.findViewById<TextView>(R.id.yes)
            val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
            val cancel = dialogView.findViewById<TextView>(R.id.cancel)
            val title = dialogView.findViewById<TextView>(R.id.title)
            val error_text = dialogView.findViewById<TextView>(R.id.error_text)
            val main_text = dialogView.findViewById<TextView>(R.id.main_text)
            cancel.setText("Close Modal")
            yes.setText("Online Mode Inspections")
            offline.setText("Continue Saving")
            title.setText("$wh_name Inspection Confirmation")
            main_text.setText("By confirming this, the system will start saving the selected content with content upload in case there attachments.")

            val progressbar = dialogView.findViewById<ProgressBar>(R.id.progressBar)


            builderoptions!!.setView(dialogView)
            builderoptions!!.setCancelable(true)
            // alertDialog is a field, so a later tap replaces it and "Close Modal" in the new
            // dialog cancels only the newest one.
            alertDialog = builderoptions!!.create()

            cancel.setOnClickListener {
                alertDialog!!.cancel()
            }



            // Only "Continue Saving" and "Close Modal" stay visible; the online-mode option is
            // hidden.
            yes.visibility = View.GONE
            // The listener gets the progress bar, buttons and text views of this dialog together
            // with this fragment, so onValidatorClick can toggle them while requests are pending.
            offline.setOnClickListener(NewInspectionExternalSyntheticLambda32(progressbar, offline, main_text, cancel, this, error_text))





            alertDialog!!.show()




        }


        // Each section is a pair: a clickable row and an icon that shows its stored state.
        val review_ownership = view.findViewById<LinearLayout>(R.id.review_ownership)
        val ownership_check = view.findViewById<ImageView>(R.id.ownership_check)

        val review_structure = view.findViewById<LinearLayout>(R.id.review_structure)
        val check_structure = view.findViewById<ImageView>(R.id.check_structure)

        val review_ewrsa = view.findViewById<LinearLayout>(R.id.review_ewrsa)
        val check_ewrsa = view.findViewById<ImageView>(R.id.check_ewrsa)

        val review_labaratory = view.findViewById<LinearLayout>(R.id.review_labaratory)
        val check_laboratory = view.findViewById<ImageView>(R.id.check_laboratory)

        val review_personel = view.findViewById<LinearLayout>(R.id.review_personel)
        val check_personel= view.findViewById<ImageView>(R.id.check_personel)

        val review_documentation = view.findViewById<LinearLayout>(R.id.review_documentation)
        val check_documentation = view.findViewById<ImageView>(R.id.check_documentation)

        val review_hygine = view.findViewById<LinearLayout>(R.id.review_hygine)
        val check_hygines = view.findViewById<ImageView>(R.id.check_hygiene)

        val review_pest = view.findViewById<LinearLayout>(R.id.review_pest)
        val check_pest = view.findViewById<ImageView>(R.id.check_pest)


        val review_storage = view.findViewById<LinearLayout>(R.id.review_storage)
        val check_storage = view.findViewById<ImageView>(R.id.check_storage)

        val review_ventillation = view.findViewById<LinearLayout>(R.id.review_ventillation)
        val check_ventilation = view.findViewById<ImageView>(R.id.check_ventilation)

        val review_general= view.findViewById<LinearLayout>(R.id.review_general)
        val check_general = view.findViewById<ImageView>(R.id.check_general)


        val review_labelling = view.findViewById<LinearLayout>(R.id.review_labelling)
        val check_labelling  = view.findViewById<ImageView>(R.id.check_labelling)


        val review_security= view.findViewById<LinearLayout>(R.id.review_security)
        val check_security = view.findViewById<ImageView>(R.id.check_security)


        val review_fire= view.findViewById<LinearLayout>(R.id.review_fire)
        val check_fire = view.findViewById<ImageView>(R.id.check_fire)


        val review_processing_pan= view.findViewById<LinearLayout>(R.id.review_processing_pan)
        val check_processing_plan = view.findViewById<ImageView>(R.id.check_processing_plan)


        val review_misc= view.findViewById<LinearLayout>(R.id.review_misc)
        val check_misc = view.findViewById<ImageView>(R.id.check_misc)

        val review_electrical= view.findViewById<LinearLayout>(R.id.review_electrical)
        val check_electrical = view.findViewById<ImageView>(R.id.check_electrical)

        // listeners


        review_electrical.setOnClickListener {
            // Every row navigates to its section form and then dismisses the sheet, so returning
            // from the form does not leave a stale sheet open.
            findNavController().navigate(R.id.actionNewElectrical,bundle)
            bottomSheetDialog.dismiss()
        }

        review_processing_pan.setOnClickListener {
            findNavController().navigate(R.id.actionNewProcessing,bundle)
            bottomSheetDialog.dismiss()
        }

        review_misc.setOnClickListener {
            findNavController().navigate(R.id.actionNewMisc,bundle)
            bottomSheetDialog.dismiss()
        }

        review_fire.setOnClickListener {
            findNavController().navigate(R.id.actionNewFire,bundle)
            bottomSheetDialog.dismiss()
        }



        review_security.setOnClickListener {
            findNavController().navigate(R.id.actionNewSecurity,bundle)
            bottomSheetDialog.dismiss()
        }

        review_labelling.setOnClickListener {
            findNavController().navigate(R.id.actionNewLabelling,bundle)
            bottomSheetDialog.dismiss()
        }

        // The "general" row opens the equipment form, matching the general_equipment_inspections
        // table checked below.
        review_general.setOnClickListener {
            findNavController().navigate(R.id.actionNewEquipment,bundle)
            bottomSheetDialog.dismiss()
        }

        review_storage.setOnClickListener {
            findNavController().navigate(R.id.actionNewStorage,bundle)
            bottomSheetDialog.dismiss()
        }

        review_ventillation.setOnClickListener {
            findNavController().navigate(R.id.actionNewVentilation,bundle)
            bottomSheetDialog.dismiss()
        }

        review_hygine.setOnClickListener {
            findNavController().navigate(R.id.actionNewHygiene,bundle)
            bottomSheetDialog.dismiss()
        }

        review_pest.setOnClickListener {
            findNavController().navigate(R.id.actionNewPest,bundle)
            bottomSheetDialog.dismiss()
        }


        review_ownership.setOnClickListener {
            findNavController().navigate(R.id.actionFormFacilityOwnership,bundle)
            bottomSheetDialog.dismiss()
        }

        review_structure.setOnClickListener {
            findNavController().navigate(R.id.actionWareHouseStructure,bundle)
            bottomSheetDialog.dismiss()
        }

        review_ewrsa.setOnClickListener {
            findNavController().navigate(R.id.actionNewEWRS,bundle)
            bottomSheetDialog.dismiss()
        }

        review_labaratory.setOnClickListener {
            findNavController().navigate(R.id.actionNewLab,bundle)
            bottomSheetDialog.dismiss()
        }

        review_personel.setOnClickListener {
            findNavController().navigate(R.id.actionNewPersonel,bundle)
            bottomSheetDialog.dismiss()
        }

        review_documentation.setOnClickListener {
            findNavController().navigate(R.id.actionNewDocumentation,bundle)
            bottomSheetDialog.dismiss()
        }


        // Icons are set only when at least one section is stored. With an empty found_list every
        // icon keeps the image from the layout.
        if(found_list.size != 0){


            // Each table name maps to one row. For example, found_list ["fire..." absent,
            // "security_inspections"] gives a check on security and a cross on fire.
            if(found_list.contains("facility_ownership_inspections")){
                ownership_check.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                ownership_check.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }

            if(found_list.contains("warehouse_structure_inspections")){
                check_structure.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_structure.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            if(found_list.contains("ewrs_inspections")){
                check_ewrsa.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_ewrsa.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            if(found_list.contains("laboratory_inspections")){
                check_laboratory.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_laboratory.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }



            if(found_list.contains("personnel_inspections")){
                check_personel.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_personel.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            if(found_list.contains("documentation_inspections")){
                check_documentation.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_documentation.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }



            if(found_list.contains("hygiene_inspections")){
                check_hygines.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_hygines.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }



            if(found_list.contains("pest_management_inspections")){
                check_pest.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_pest.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            // The storage row is checked against distribution_inspections, not a storage table
            // name.
            if(found_list.contains("distribution_inspections")){
                check_storage.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_storage.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            if(found_list.contains("ventilation_inspections")){
                check_ventilation.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_ventilation.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            if(found_list.contains("general_equipment_inspections")){
                check_general.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_general.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            if(found_list.contains("labelling_inspections")){
                check_labelling.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_labelling.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }

            if(found_list.contains("security_inspections")){
                check_security.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_security.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }

            if(found_list.contains("electrical_system_inspections")){
                check_electrical.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_electrical.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            if(found_list.contains("firefighting_equipment_inspections")){
                check_fire.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_fire.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            if(found_list.contains("processing_plan_inspections")){
                check_processing_plan.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_processing_plan.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }


            // The plain "inspections" table marks the misc row. The same table is sent through
            // saveRecommendations in onValidatorClick.
            if(found_list.contains("inspections")){
                check_misc.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_check_mine))
            }else{
                check_misc.setImageDrawable(requireContext().getDrawable(R.drawable.ic_baseline_close_24))

            }





        }








        // The sheet can be dismissed by tapping outside it or pressing back, as well as by "Not
        // Now".
        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()





    }

    // Shows the upload results once the last queued section has reported back
    private fun showUploadSummary(
        position: Int,
        progressbar: ProgressBar,
        offline: TextView,
        main_text: TextView,
        cancel: TextView,
        error_text: TextView
    ) {
        // Any exception while drawing the summary is swallowed, and the dialog stays in its
        // current state.
        try{
            // Draws only when position equals the number of stored sections. When called from a
            // callback, position has already reached that value, so every reply redraws the
            // summary with the tallies so far.
            if(position == upload_list.size){


                progressbar.visibility = View.GONE
                offline.visibility = View.GONE
                main_text.visibility = View.GONE
                cancel.visibility = View.VISIBLE
                error_text.visibility = View.VISIBLE

                // Bracket stripping turns an ArrayList's toString into a comma list. For example,
                // [Fire, Security] becomes "Fire, Security" with a count of 2.
                var success_count = success.size
                var success_string = success.toString().replace("[","").replace("]","")

                var exists_count = exists.size
                var exists_string = exists.toString().replace("[","").replace("]","")

                var failed_count = failed.size
                var failed_string  = failed.toString().replace("[","").replace("]","")

                var data_error_count  = data_error.size
                var data_error_string  = data_error.toString().replace("[","").replace("]","")

                // Four coloured groups are built: success, already uploaded, server failure and
                // transport failure. Names are inserted as raw text into the HTML, so a name
                // containing markup characters would be read as markup.
                error_text.text = Html.fromHtml("<font color=#2F7832><b>Successfully Uploaded($success_count)</b></font><br/><br/>"+success_string+"<br/><br/><font color=#2C66BC><b>Already Uploaded($exists_count)</b></font><br/><br/>" + exists_string +"<br/><br/><font color=#CF3328><b>Failed At Server($failed_count)</b></font><br/><br/>" + failed_string +"<br/><br/><font color=#FFC107><b>Internet Failure($data_error_count)</b></font></font><br/><br/>" + data_error_string)

            }
        }catch (e:Exception){

        }
    }

    /**
     * Collects the view model's sync state for this inspection and mirrors Loading, Error and
     * Success onto the sync indicator. On Success it fills the two lists that the review sheet and
     * upload run read.
     */
    fun validateInSync(){


        // The view lifecycle scope cancels the collection when the view is destroyed, before
        // binding becomes unusable after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // inspection_id must be a decimal integer string; a null or non-numeric id throws here
            // inside the coroutine.
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt()).collect {  status ->

                when(status){
                    // A null status is ignored and leaves the current UI unchanged.
                    null -> {}
                    is Resource.Loading -> {
                        // The indicator and sync button are shown only while loading; both Error
                        // and Success hide them again.
                        binding.syncbutton.visibility = View.VISIBLE
                        binding.syncView.visibility  = View.VISIBLE

                    }
                    is Resource.Error ->{
                        binding.syncbutton.visibility = View.GONE
                        binding.syncView.visibility  = View.GONE

                        // The error's message is shown as is; a null message gives an empty toast
                        // text.
                        Toast.makeText(requireContext(),status.error?.message,Toast.LENGTH_SHORT).show()

                    }
                    is Resource.Success ->{
                        binding.syncbutton.visibility = View.GONE
                        binding.syncView.visibility  = View.GONE

                        // The listener is set again on every Success, replacing the previous one.
                        // A tap asks for a new load of the same inspection.
                        binding.syncbutton.setOnClickListener {
                            validateSyncViewModel.onManualRefresh(inspection_id!!.toInt())
                        }

                        // Replaced on each Success with a copy of the emitted list. A forEach
                        // already running keeps its old list, but later size checks read the new
                        // one. The collector adds each stored section's table to found_list.
                        upload_list = ArrayList(status.data!!)
                        NewInspectionValidateInSyncCollector(this@NewInspection).emit(status)

                    }
                }




            }
        }

    }

    /**
     * After this point the binding getter throws, so nothing may touch binding once the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * Runs each time the fragment starts, including when the user returns from a section form. It
     * asks the view model to reload this inspection's stored sections, so the lists can pick up a
     * section just saved.
     */
    override fun onStart() {
        super.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt())
    }

    companion object {
        /**
         * "Continue Saving" on the confirm sheet (through NewInspectionExternalSyntheticLambda32):
         * uploads every stored section of the inspection, one call each.
         */
        fun onValidatorClick(progressbar: ProgressBar, offline: TextView, main_text: TextView, cancel: TextView,
                             inspection: NewInspection, error_text: TextView, v: View) {
            // Inside with(inspection), upload_list, api, inspection_id and requireContext resolve
            // to the fragment, while the local tally lists declared below shadow the fields of the
            // same names.
            with(inspection) {
                // Hides the buttons and any earlier summary while requests are pending;
                // showUploadSummary reverses these states when it draws.
                progressbar.visibility = View.VISIBLE
                offline.visibility = View.GONE
                cancel.visibility = View.GONE
                error_text.visibility = View.GONE
                // Each tap gives the run its own tally lists, stored in the fields for
                // showUploadSummary. The callbacks below add to these locals, so calls still
                // pending from an earlier run keep adding to that run's lists.
                val success = ArrayList<String>().also { inspection.success = it }
                val failed = ArrayList<String>().also { inspection.failed = it }
                val data_error = ArrayList<String>().also { inspection.data_error = it }
                val exists = ArrayList<String>().also { inspection.exists = it }

                // A counter shared by every callback in this run. It is incremented once per
                // section before that section's call is enqueued.
                var position = 0




                // With an empty upload_list no request is sent and the progress bar stays visible
                // with no summary.
                if(upload_list.size != 0){
                    // Sections are processed one after another, but their requests run
                    // concurrently. With Retrofit's default main-thread callbacks on Android,
                    // replies are handled after this loop finishes.
                    upload_list.forEach { upload_one ->
                        position += 1

                        // Per-section set of selections; see the toggle rule below.
                        var temp = arrayListOf<String>()
                        val uris = ArrayList<Uri>()

                        // Attachments are a comma-separated list of file paths. Paths that are not
                        // readable files, such as an empty string, are skipped. Repeated paths are
                        // added once, so "a.jpg,a.jpg,b.jpg" yields two parts.
                        val uploadAttachments =
                            upload_one.attachments.split(",")
                        for (attachment in uploadAttachments) {
                            if (!uris.contains(Uri.parse(attachment))) {
                                val file1 = File(attachment)
                                if (file1.isFile && file1.canRead()) {
                                    uris.add(Uri.parse(attachment))
                                }
                            }
                        }


                        val files = ArrayList<MultipartBody.Part>()



                        // Every kept path becomes one multipart part under the field name
                        // "file[]", so all of a section's attachments go in one request.
                        for (index in uris.indices) {
                            val uri = uris[index]
                            Log.i("uris", uri.path!!)
                            val file = Utility.prepareFilePart(
                                "file[]",
                                uri
                            )
                            files.add(file!!)

                        }

                        // Three request kinds: ownership sends a single selection, the plain
                        // "inspections" table sends recommendations with its raw selections, and
                        // every other table goes through generalInspection with its table
                        // metadata.
                        if(upload_one.table_name == "facility_ownership_inspections"){

                            // A value that appears twice cancels out: "a,b,a" becomes [b]. A value
                            // that appears three times is kept, because the third occurrence adds
                            // it back.
                            val exps =  upload_one.selections.split(",")
                            for(exy in exps){
                                if (!temp.contains(exy)) {
                                    temp.add(exy)

                                } else {
                                    temp.remove(exy)
                                }
                            }

                            // Only the first surviving selection is sent. If the toggle leaves
                            // temp empty, as with "a,a", temp[0] throws and the catch below
                            // records the section as a transport failure.
                            try {
                                api.saveOwnershipWithUploads(
                                    files,
                                    inspection_id!!, temp[0],upload_one.remarks,SharePref.getInstance(requireContext()).user.id.toString()
                                ).enqueue(


                                    object : Callback<DefaultResponse> {
                                        // 2xx responses count as success, any other status as a
                                        // server failure. The response body is not read, so the
                                        // server's own status fields do not affect the tallies.
                                        override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                                            if (response.isSuccessful) {
                                                success.add(upload_one.name)
                                            } else {
                                                failed.add(upload_one.name)
                                            }
                                            showUploadSummary(position, progressbar, offline, main_text, cancel, error_text)
                                        }

                                        // Transport failures, such as no network or a timeout, go
                                        // to data_error, shown as "Internet Failure".
                                        override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                                            data_error.add(upload_one.name)
                                            showUploadSummary(position, progressbar, offline, main_text, cancel, error_text)
                                        }
                                    }
                                )
                            } catch (e:Exception){
                                // Handles exceptions thrown while the call is built or enqueued,
                                // such as a null inspection_id or user. The section counts as a
                                // transport failure, and no callback will arrive for it.
                                data_error.add(upload_one.name)
                                try{
                                    // Here position still holds this section's index plus one,
                                    // because the loop has not moved on. The summary is therefore
                                    // drawn only if the last section fails this way; for any
                                    // earlier section, the callbacks draw it later.
                                    if(position == upload_list.size){


                                        progressbar.visibility = View.GONE
                                        offline.visibility = View.GONE
                                        main_text.visibility = View.GONE
                                        cancel.visibility = View.VISIBLE
                                        error_text.visibility = View.VISIBLE

                                        var success_count = success.size
                                        var success_string = success.toString().replace("[","").replace("]","")

                                        var exists_count = exists.size
                                        var exists_string = exists.toString().replace("[","").replace("]","")

                                        var failed_count = failed.size
                                        var failed_string  = failed.toString().replace("[","").replace("]","")

                                        var data_error_count  = data_error.size
                                        var data_error_string  = data_error.toString().replace("[","").replace("]","")

                                        error_text.text = Html.fromHtml("<font color=#2F7832><b>Successfully Uploaded($success_count)</b></font><br/><br/>"+success_string+"<br/><br/><font color=#2C66BC><b>Already Uploaded($exists_count)</b></font><br/><br/>" + exists_string +"<br/><br/><font color=#CF3328><b>Failed At Server($failed_count)</b></font><br/><br/>" + failed_string +"<br/><br/><font color=#FFC107><b>Internet Failure($data_error_count)</b></font></font><br/><br/>" + data_error_string.replace("[","").replace("]",""))

                                    }
                                }catch (e:Exception){

                                }


                            }



                        }else{
                            // The "inspections" table is sent with its selections unchanged,
                            // without the toggle applied to the other tables.
                            if(upload_one.table_name == "inspections"){
                                try {

                                    api.saveRecommendations(files,inspection_id!!,upload_one.remarks,upload_one.selections,SharePref.getInstance(requireContext()).user.id.toString()).enqueue(


                                        object : Callback<DefaultResponse> {
                                            override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                                                if (response.isSuccessful) {
                                                    success.add(upload_one.name)
                                                } else {
                                                    failed.add(upload_one.name)
                                                }
                                                showUploadSummary(position, progressbar, offline, main_text, cancel, error_text)
                                            }

                                            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                                                data_error.add(upload_one.name)
                                                showUploadSummary(position, progressbar, offline, main_text, cancel, error_text)
                                            }
                                        }
                                    )

                                } catch (e:Exception){
                                    // Same handling as the ownership catch: the section is
                                    // recorded as a transport failure, and a summary is drawn only
                                    // if it is the last section.
                                    data_error.add(upload_one.name)
                                    try{
                                        if(position == upload_list.size){


                                            progressbar.visibility = View.GONE
                                            offline.visibility = View.GONE
                                            main_text.visibility = View.GONE
                                            cancel.visibility = View.VISIBLE
                                            error_text.visibility = View.VISIBLE

                                            var success_count = success.size
                                            var success_string = success.toString().replace("[","").replace("]","")

                                            var exists_count = exists.size
                                            var exists_string = exists.toString().replace("[","").replace("]","")

                                            var failed_count = failed.size
                                            var failed_string  = failed.toString().replace("[","").replace("]","")

                                            var data_error_count  = data_error.size
                                            var data_error_string  = data_error.toString().replace("[","").replace("]","")

                                            error_text.text = Html.fromHtml("<font color=#2F7832><b>Successfully Uploaded($success_count)</b></font><br/><br/>"+success_string+"<br/><br/><font color=#2C66BC><b>Already Uploaded($exists_count)</b></font><br/><br/>" + exists_string +"<br/><br/><font color=#CF3328><b>Failed At Server($failed_count)</b></font><br/><br/>" + failed_string +"<br/><br/><font color=#FFC107><b>Internet Failure($data_error_count)</b></font></font><br/><br/>" + data_error_string.replace("[","").replace("]",""))

                                        }
                                    }catch (e:Exception){

                                    }


                                }


                            }else{

                                // Same toggle as the ownership branch: each value that appears an
                                // even number of times is dropped before sending.
                                val exps =  upload_one.selections.split(",")



                                for(exy in exps){
                                    if (!temp.contains(exy)) {
                                        temp.add(exy)

                                    } else {
                                        temp.remove(exy)
                                    }
                                }

                                try {
                                    // Joins the toggled selections with commas and drops the
                                    // trailing comma. For example, temp [a, c] gives "a,c," and
                                    // then "a,c". An empty temp stays an empty string.
                                    var commaseparatedlist: String = ""

                                    for (eachstring in temp) {
                                        commaseparatedlist = commaseparatedlist + eachstring + ","
                                    }

                                    if (commaseparatedlist.length > 0) {
                                        commaseparatedlist = commaseparatedlist.substring(
                                            0,
                                            commaseparatedlist.length - 1
                                        )
                                    }

                                    // The endpoint is told which table, upload table and parameter
                                    // column this section belongs to, so one endpoint serves every
                                    // section except ownership and recommendations.
                                    val cal = api.generalInspection(
                                        files,
                                        inspection_id!!, commaseparatedlist,upload_one.remarks,SharePref.getInstance(requireContext()).user.id.toString(),
                                        upload_one.table_name,upload_one.upload_table,upload_one.parameter_col
                                    )


                                    // Both callbacks record a tally and then redraw through
                                    // showUploadSummary, using the same rules as the other two
                                    // branches.
                                    cal.enqueue(

                                        object : Callback<DefaultResponse> {
                                            override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                                                if (response.isSuccessful) {
                                                    success.add(upload_one.name)
                                                } else {
                                                    failed.add(upload_one.name)
                                                }
                                                showUploadSummary(position, progressbar, offline, main_text, cancel, error_text)
                                            }

                                            override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                                                data_error.add(upload_one.name)
                                                showUploadSummary(position, progressbar, offline, main_text, cancel, error_text)
                                            }
                                        }
                                    )
                                }catch (e:Exception){
                                    // Handles an exception from building the list, fetching the
                                    // user or creating the call. The section is recorded as a
                                    // transport failure and has no callback.
                                    data_error.add(upload_one.name)

                                    try{
                                        // Draws the summary only when this failing section is the
                                        // last one, since the loop's position equals
                                        // upload_list.size only on the final pass.
                                        if(position == upload_list.size){


                                            progressbar.visibility = View.GONE
                                            offline.visibility = View.GONE
                                            main_text.visibility = View.GONE
                                            cancel.visibility = View.VISIBLE
                                            error_text.visibility = View.VISIBLE

                                            var success_count = success.size
                                            var success_string = success.toString().replace("[","").replace("]","")

                                            var exists_count = exists.size
                                            var exists_string = exists.toString().replace("[","").replace("]","")

                                            var failed_count = failed.size
                                            var failed_string  = failed.toString().replace("[","").replace("]","")

                                            var data_error_count  = data_error.size
                                            var data_error_string  = data_error.toString().replace("[","").replace("]","")

                                            error_text.text = Html.fromHtml("<font color=#2F7832><b>Successfully Uploaded($success_count)</b></font><br/><br/>"+success_string+"<br/><br/><font color=#2C66BC><b>Already Uploaded($exists_count)</b></font><br/><br/>" + exists_string +"<br/><br/><font color=#CF3328><b>Failed At Server($failed_count)</b></font><br/><br/>" + failed_string +"<br/><br/><font color=#FFC107><b>Internet Failure($data_error_count)</b></font></font><br/><br/>" + data_error_string.replace("[","").replace("]",""))

                                        }
                                    }catch (e:Exception){

                                    }


                                }




                            }



                        }




                    }


                }




            }
        }
    }
}
