/*
 * Runs a fragment form for one warehouse's pest-management inspection. It lists checklist items
 * from PestViewModel, lets the inspector attach up to five photos or PDFs, and saves the result.
 * onCreateView reads the warehouse and inspection ids from the arguments and wires the lists and
 * buttons. It then asks the server and the local sync view model whether this inspection is
 * already done or still stored on the device. Picked files flow from onActivityResult into
 * attachments and uploads, which back the upload adapter. Saving goes through showAlert: the
 * offline path (onClickLambda) stores the record through SampleTest, and the online path posts a
 * multipart request through Api, both to the tables named by parameter_table, upload_table and
 * parameter_field.
 */
package com.norrilor.uwrsa.ui.forms

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.PestAdapter
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.databinding.CheckListLayoutBinding
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.models.Uploads2
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.FilePath
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.UploadFileUtility
import com.norrilor.uwrsa.utils.Utility.currentHomeDate
import com.norrilor.uwrsa.utils.Utility.getImageUri
import com.norrilor.uwrsa.utils.Utility.short_toast
import com.norrilor.uwrsa.viewmodels.SampleTest
import com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel
import com.norrilor.uwrsa.viewmodels.variables.PestViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.net.URLConnection
import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class Form_Pest : Hilt_Form_Pest() {
    /**
     * Read from the "wh_name" argument and used in the header, titles, the completion text and the
     * save dialog.
     */
    internal var wh_name: String? = null
    /**
     * Read from the "wh_name_id" argument and shown in the title and sync notice.
     */
    private var wh_name_id:String? = null
    /**
     * Kept as the string argument but converted with toInt for every view model call, so it must
     * hold a decimal number or those calls throw NumberFormatException.
     */
    private var inspection_id:String?=null
    // This property is only valid between onCreateView and
    // onDestroyView.
    internal val binding get() = _binding!!
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that may run after the view is
     * gone checks _binding rather than binding.
     */
    private  var _binding: CheckListLayoutBinding?=null
    /**
     * The confirm dialog built by showAlert; both save paths cancel it whether they succeed or
     * fail.
     */
    internal var alertDialog: AlertDialog?=null
    internal var uploadAdapter: UploadAdpter? = null
    /**
     * Shared with UploadAdpter; the delete button removes each entry it holds from attachments and
     * uploads, then empties it.
     */
    private var uploads2:ArrayList<Uploads2>? = null
    private var builderoptions: AlertDialog.Builder? = null
    /**
     * Uris parsed from local file paths. onActivityResult keeps the list free of duplicates and at
     * most five long. The online save makes one multipart part per entry, and the offline save
     * joins the entries into one string.
     */
    internal var attachments:ArrayList<Uri>?=null
    internal var selected_found:ArrayList<String>?=null
    /**
     * Handed to PestAdapter; save refuses to run while it is empty and otherwise sends its entries
     * joined by commas.
     */
    internal var  selected:ArrayList<String>? = null
    /**
     * Pairs of display Uri and path string shown by uploadAdapter, added in step with attachments.
     */
    internal var uploads:ArrayList<Uploads>?=null
    /**
     * Passed as the record id to both local save calls and never changed here, so it stays 0.
     */
    internal var save_id:Int = 0
    internal var save_check:Boolean = false

    @Inject lateinit var api: Api
    internal val dataViewModel: PestViewModel by viewModels()
    private val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    private val saveSyncViewModel: SampleTest by viewModels()
    /**
     * Label used in the banner, titles and completion message.
     */
    internal var parameter:String? = "Pest Management Program"
    /**
     * Table name sent with the server validation, the local sync check and both save paths;
     * upload_table and parameter_field go along with it on saves.
     */
    internal  var parameter_table:String = "pest_management_inspections"
    internal  var upload_table:String = "pest_management_uploads"
    internal var parameter_field:String = "pest_management_parameter_id"

    private var save_name:String = "Pest Management Program"
    /**
     * Taken once when the fragment is constructed; the !! throws if currentHomeDate returns null.
     */
    internal var save_date = currentHomeDate()!!
    /**
     * Builds the view in a fixed order: arguments and texts, empty lists and adapters, click
     * handlers, the local-save flow, and finally the server and local checks that may hide the
     * form or show the sync notice.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding=CheckListLayoutBinding.inflate(inflater,container,false)
        // requireArguments throws if the fragment was created without a bundle; a missing key
        // gives null, which later !! and toInt calls turn into exceptions.
        wh_name = requireArguments().getString("wh_name")
        wh_name_id = requireArguments().getString("wh_name_id")
        inspection_id  = requireArguments().getString("inspection_id")

        binding.warehouseName.text = "Inspecting $wh_name"
        binding.banner.text = parameter.toString()
        binding.titleOne.text = ("You are inspecting\n"+wh_name_id+ " on "+parameter)
        binding.syncText.text = (parameter +" Inspection on "+ wh_name_id+
                " was done and values are currently stored onn this device. Click Sync Now to allow values automatically" +
                " synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the" +
                " system will automatically update of there is an active internet connection ")

        // Fresh lists on every view creation, so selections and attachments do not survive leaving
        // and returning to the view.
        selected_found = ArrayList()
        selected= ArrayList()
        uploads = ArrayList()
        uploads2 = ArrayList()
        uploadAdapter = UploadAdpter(requireContext(),uploads!!,attachments,uploads2!!)
        attachments =  ArrayList<Uri>()

        // Recycler view adapter
        //recycler items and layout manager
        val myAdapter =
            PestAdapter(requireContext(),selected!!, selected_found!!)

        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.variableRecycle.run {
            adapter = myAdapter
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen row views cached instead of handing them back for
            // rebinding.
            setItemViewCacheSize(500)
        }

        // Tapping the empty-state text retries the checklist load.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }
        //swipe to refresh
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            // The spinner is hidden at once; the reloaded items arrive later through data_list,
            // collected in loadTrainings.
            binding.swipe.setRefreshing(false)
        }
        //load training list
        loadTrainings(myAdapter)
        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()
            } catch (ex: Exception) {
                short_toast(context,"Error: " + ex.message)
            }
        }

        //uploadAdapter image recycle view adapter is loading with image stream
        val uploadLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecycle.run {
            adapter = uploadAdapter
            layoutManager = uploadLayoutManager
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        binding.btnSaveOwnershipData.setOnClickListener {

            // Checks run in order: at least one selection, then a non-empty inspection id, and
            // only then the save dialog.
            if(selected!!.isEmpty()){
                short_toast(context,"At least one item should be selected")
            }else{

                if(inspection_id!!.isEmpty()){
                    short_toast(context,"Inspection ID is not found")
                }else{
                    try{
                        //save data and upload files if any
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAlert(it,wh_name!!,inspection_id!!,selected!!)
                        }
                    }catch (ex: Exception){
                        short_toast(context,ex.message.toString())
                    }
                }

            }
        }


        // Starts the local-save flow with empty selection and attachment strings and the flag
        // false. The empty collect keeps the flow running while ignoring its values, and the
        // coroutine ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(save_id, inspection_id!!.toInt(),binding.remarksOnThis.text.toString(), "","" ,parameter_table,upload_table,parameter_field, false,save_date,save_name)
                .run {
                    // emitted values are not handled here
                    collect { }
                }
        }


        // Removes every entry marked in uploads2 from both attachment lists. The attachments match
        // is by the Uri parsed from the entry's path; the uploads match is by a new Uploads with
        // the same uri and path, which relies on Uploads equality.
        binding.deleteAttachments.setOnClickListener {
            if (uploads2!!.size==0){
                short_toast(context,"No Image Selected")
            }else{
                var i = 0
                try{
                    while (i < uploads2!!.size) {
                        attachments!!.remove(Uri.parse(uploads2!!.get(i).path))
                        uploads!!.remove(Uploads(uploads2!![i].uri,uploads2!![i].path))
                        i++
                    }
                    uploads2!!.clear()
                    // The delete button stays visible while any attachment remains.
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.visibility = View.GONE
                    }

                    // One full refresh after all removals, since the removed positions are not
                    // tracked.
                    uploadAdapter!!.notifyDataSetChanged()

                }catch (ex: Exception){
                    short_toast(context,ex.message)
                }

            }

        }


        // The server check runs only on API 23 and above; exceptions thrown while starting it
        // become a toast.
        try{
            //validate post
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { validateParameter(inspection_id!!,parameter_table) }
        }catch (ex: Exception){
            short_toast(context, ex.message)
        }

        try{
            validateInSync()
        }catch (ex: Exception){
            short_toast(context, ex.message)
        }

        return binding.root
    }


    //validate data in parameters list
    fun validateParameter(inspection_id:String,table_name:String){

        try{
            api!!.validateOwnershipParameter(inspection_id,table_name).enqueue(object : Callback<DefaultResponse> {
                override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                    // A missing body ends the callback without changing the view.
                    val defaultResponse = response!!.body() ?: return
                    // The callback can arrive after onDestroyView, when binding would throw on a
                    // null _binding.
                    if (_binding == null) return
                    // error false is read as "inspection already exists"; error true leaves the
                    // form as it is.
                    if (!defaultResponse!!.error!!){

                        binding.banner.visibility = View.GONE
                        binding.swipe.visibility = View.GONE
                        binding.parameterInspectionDone.visibility = View.VISIBLE

                        binding.completeText.text = parameter+" Inspection on "+ wh_name +" was/has been completed. System cannot allow double inspection at this time \n\n Thanks"

                    }

                }

                // A network failure only shows a toast, and the form stays usable.
                override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                    try {
                        short_toast(context, "Failed: "+t.message)
                    }catch (ex: Exception){
                        short_toast(context, "Failed: "+ex.message)
                    }

                }
            })
        }catch (e:Exception){
            short_toast(context, "Exp:" + e.message)

        }

    }


    //select image
    fun addImage(){
        selectImage(requireContext())
    }

    // get single and multiple images

    private fun selectImage(context: Context) {
        val options =
            arrayOf<CharSequence>("Take Photo", "Choose from Gallery","Select Document(PDF)", "Cancel")

        val builder = AlertDialog.Builder(context)

        builder.setCancelable(false)

        builder.setTitle("Choose a Media")

        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                val takePicture =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Without EXTRA_OUTPUT the camera returns only a small Bitmap in the "data" extra,
                // which branch 0 reads.
                startActivityForResult(takePicture, 0)
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)

            } else if (options[item] == "Select Document(PDF)") {

                val uri = Uri.parse("package:com.norrilor.uwrsa")
                // On API 30 and above without all-files access, this opens the settings page for
                // this package and picks nothing; the user has to choose PDF again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //android 11 and above
                    if (!Environment.isExternalStorageManager()) {
                        val getpermission = Intent()
                        getpermission.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                        getpermission.data = uri
                        startActivity(getpermission)
                    } else {
                        val intent =  Intent();
                        intent.type = "application/pdf";
                        intent.action =  Intent.ACTION_GET_CONTENT;
                        startActivityForResult(Intent.createChooser(intent,"Select Pdf"),2);
                    }
                } else {
                    //below android 11
                    val intent =  Intent();
                    intent.type = "application/pdf";
                    intent.action =  Intent.ACTION_GET_CONTENT;
                    startActivityForResult(Intent.createChooser(intent,"Select Pdf"),2);
                }

            }else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    // get single image and save to local storage
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode ) {

            0 -> if (resultCode != Activity.RESULT_CANCELED){
                if (resultCode == RESULT_OK && data != null)
                    try {
                        // The thumbnail is written out through getImageUri so it has a file path
                        // like the other sources.
                        val img = data.extras!!["data"] as Bitmap?

                        val imageUri = getImageUri(requireContext(), img!!)
                        val imgPath = UploadFileUtility.getPath(requireContext(), imageUri!!)!!

                        // The limit is checked before the duplicate check: with five attached, a
                        // sixth pick only shows the limit toast.
                        if (attachments!!.size >= 5) {
                            short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            // Duplicates are compared by the Uri parsed from the local path, so
                            // picking the same file twice is rejected.
                            if (attachments!!.contains(Uri.parse(imgPath))) {
                                short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads!!.add(Uploads(Uri.parse(imgPath),Uri.parse(imgPath).toString()))
                                if (binding.deleteAttachments.visibility!=View.VISIBLE){
                                    binding.deleteAttachments.visibility=View.VISIBLE
                                }
                            }
                        }
                        uploadAdapter!!.notifyDataSetChanged()

                        Log.e("image", imgPath)
                    } catch (e: Exception) {
                        short_toast(context, "Cannot Capture Image")
                    }
            }
            1 -> if (resultCode != Activity.RESULT_CANCELED){
                if (resultCode == RESULT_OK && data != null) {
                    try {

                        val img = data.data!!
                        val imgPath = UploadFileUtility.getPath(requireContext(), img)!!


                        if (attachments!!.size >= 5) {
                            short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (attachments!!.contains(Uri.parse(imgPath))) {
                                short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))
                                // Unlike the camera and PDF branches, the gallery entry keeps the
                                // original content Uri for display and the file path only as text.
                                uploads!!.add(Uploads(img,Uri.parse(imgPath).toString()))

                                if (binding.deleteAttachments.visibility!=View.VISIBLE){
                                    binding.deleteAttachments.visibility=View.VISIBLE
                                }
                            }
                        }


                        uploadAdapter!!.notifyDataSetChanged()

                        Log.e("image", imgPath)
                    } catch (e: Exception) {
                        short_toast(
                            context,
                            "Cannot Select Image. Something Wrong Happened"
                        )
                    }
                }
            }
            2 -> if (resultCode != Activity.RESULT_CANCELED){
                if (resultCode == RESULT_OK && data != null) {
                    try {

                        // PDFs go through FilePath instead of UploadFileUtility to resolve the
                        // local path.
                        val imgPath = FilePath.getPath(
                            requireContext(),
                            data.data!!
                        )

                        if (attachments!!.size >= 5) {
                            short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (attachments!!.contains(Uri.parse(imgPath))) {
                                short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads!!.add(Uploads(Uri.parse(imgPath),Uri.parse(imgPath).toString()))
                                if (binding.deleteAttachments.visibility!=View.VISIBLE){
                                    binding.deleteAttachments.visibility=View.VISIBLE
                                }

                            }
                        }

                        uploadAdapter!!.notifyDataSetChanged()

                        Log.e("image", imgPath!!)
                    } catch (e: Exception) {
                        short_toast(
                            context,
                            "Select Files Via the Phone Storage "
                        )
                    }
                }
            }
        }

    }


    //..............................................................manual save and sync ...............................
    //..................................Alert dialog for saving modes....................................................
    private fun showAlert(view: View,wh_nme:String,inspection_id:String,selections:ArrayList<String>){

        // Builds the save confirmation from confirm_sheet. The online button is hidden as soon as
        // the dialog is built, so the shown choices are "Continue Saving" (local save) and "Not
        // Now".
        uploadAdapter!!.notifyDataSetChanged()

        builderoptions = AlertDialog.Builder(requireContext(),R.style.DialogStyle)
        val dialogView = layoutInflater.inflate(R.layout.confirm_sheet, null,false)
        val online: TextView = dialogView.findViewById(R.id.yes)
        val offline: TextView = dialogView.findViewById(R.id.offline_mode)
        val cancel: TextView = dialogView.findViewById(R.id.cancel)
        val title: TextView = dialogView.findViewById(R.id.title)
        val message: TextView = dialogView.findViewById(R.id.main_text)
        cancel.text = "Not Now"
        online.text ="Online Mode Inspections"
        offline.text ="Continue Saving"
        title.text = wh_name+" Inspection Confirmation"
        message.text = "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)


        builderoptions!!.setView(dialogView)
        builderoptions!!.setCancelable(true)
        alertDialog = builderoptions!!.create()

        cancel.setOnClickListener {
            alertDialog!!.cancel()
        }

        online.visibility = GONE
        // The local save runs in the companion function, with this fragment passed in for member
        // access.
        offline.setOnClickListener { onClickLambda(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }



        // Online save: builds one "file[]" part per attachment and joins the selections. It then
        // posts them with the remarks, the logged-in user's id from SharePref and the table names;
        // the dialog is closed on success, failure or exception.
        online.setOnClickListener{
            progressBar.visibility = VISIBLE
            online.visibility = GONE
            cancel.visibility = GONE

            val fileToUpload: MutableList<MultipartBody.Part>  = ArrayList()

            for (s in attachments!!) {
                val picture = s.path

                Log.i("uris",picture!!)

                val selectedPic = prepareFilePart("file[]",s)
                fileToUpload.add(selectedPic)

            }

            try{



                val str_builders = StringBuilder("")
                for (eachstring in selections) {
                    str_builders.append(eachstring).append(",")
                }

                var commaseparatedlist = str_builders.toString()

                // Drops the trailing comma: ["3","7"] builds "3,7," and becomes "3,7"; no
                // selections leaves "".
                if (commaseparatedlist.length > 0) {
                    commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.length - 1)


                }

                val remarks  = binding.remarksOnThis.text.toString()!!

                // A missing SharePref instance or user throws on !!, which the catch below turns
                // into a toast.
                api!!.generalInspection(
                    fileToUpload, inspection_id!!,commaseparatedlist,remarks,SharePref.getInstance(requireContext())!!.user!!.id.toString()
                    , parameter_table,upload_table,parameter_field
                ).enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(call: Call<DefaultResponse>, response: Response<DefaultResponse>) {
                        alertDialog!!.cancel()
                        // Success means an HTTP 2xx status; the body's error flag is not read
                        // here.
                        if (response.isSuccessful) {
                            short_toast(context, "Inspection Submitted Successfully")
                        } else {
                            short_toast(context, "Failed: " + response.code())
                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        alertDialog!!.cancel()
                        short_toast(context, "Failed: " + t.message)
                    }
                })
            }catch (e:Exception){
                alertDialog!!.cancel()
                short_toast(context, "Exp:" + e.message)

            }


        }
        alertDialog!!.show()
    }



    /**
     * Treats the Uri's path as a file path, which works because attachments hold Uris parsed from
     * plain paths. The content type is guessed from the file name, so "report.pdf" gives
     * application/pdf, and an unknown extension falls back to application/octet-stream.
     */
    private fun prepareFilePart(
        partName: String,
        fileUri: Uri,
    ): MultipartBody.Part {

        val file = File(fileUri.path)

        Log.i("here is error",file.absolutePath)
        val requestFile = RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Each emission of data_list replaces the whole adapter list. The empty-state text shows when
     * the data is null or empty, and collection stops with the view lifecycle.
     */
    fun loadTrainings(dataAdapter : PestAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect { event ->
                dataAdapter.submitList(event.data)
                binding.textViewError2.visibility = if (event.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * Shows the sync notice only while the flow reports non-empty data for this inspection and
     * table. The offline save re-triggers this flow so the notice can appear right after saving.
     */
    fun validateInSync(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt(),parameter_table).run {
                collect { event ->
                    binding.syncText.visibility = if (event.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Each start restarts the view models and asks again for the checklist and the local sync
     * state; a non-numeric or missing inspection_id throws here.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel.onStart()
        dataViewModel.onManualRefresh()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(),parameter_table)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept; late callbacks must check
        // _binding.
        _binding = null
    }


    /**
     * Runs the offline save for the given fragment; with(form) gives the body direct access to the
     * fragment's members.
     */
    companion object {
        fun onClickLambda(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: Form_Pest,
                          selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
            // All dialog buttons are hidden so the save cannot be started twice while it runs.
            progressBar.visibility = VISIBLE
            online.visibility = GONE
            cancel.visibility = GONE
            offline.visibility = GONE

            // Attachments are joined with their trailing comma kept, unlike the selections below:
            // two Uris give "a,b,". With none attached the string is "empty" instead of "".
            val str_builder = StringBuilder()
            for (eachstring in attachments!!) {
                str_builder.append(eachstring).append(",")
            }
            var  selected_attachments:String = str_builder.toString()
            if (selected_attachments.equals("")) {
                selected_attachments = "empty"
            }

            val str_builders = StringBuilder("")
            for (eachstring in selections) {
                str_builders.append(eachstring).append(",")
            }

            var commaseparatedlist = str_builders.toString()

            if (commaseparatedlist.length > 0) {
                commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.length-1)
            }



            try{

                // Saves locally with the flag true, then re-runs the sync check so the sync notice
                // reflects the stored record.
                saveSyncViewModel.onManualRefresh(save_id, inspection_id!!.toInt(),binding.remarksOnThis.text.toString()!!,commaseparatedlist,selected_attachments!!,parameter_table,upload_table,parameter_field, true,save_date,save_name)
                validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(),parameter_table)

                uploadAdapter!!.notifyDataSetChanged()

                // The success dialog is shown once both calls return without throwing.
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(" " + wh_nme + " Inspection Record Locally Updated Successfully").setTitleText("Good job!")
                    .show()

                alertDialog!!.cancel()

            }catch (e:Exception){
                alertDialog!!.cancel()
                short_toast(context, "Error: "+e.localizedMessage)

            }




        }
    }
}
