/*
 * Presents a processing-plan inspection checklist for one warehouse, lets the user attach up to
 * five photos or PDFs, and saves the selection either to the server or locally for later sync.
 * onCreateView reads the warehouse and inspection ids from the arguments, wires two RecyclerViews
 * to shared lists for selected items and attachments, and starts flows from three view models.
 * Picked media comes back through onActivityResult, which adds file-path Uris to attachments and
 * display entries to uploads. The save button opens showAlert, whose Continue Saving option calls
 * the top-level handleClick to push the joined selection and attachment strings into the local
 * save view model. Every path that touches binding needs the view to exist, between onCreateView
 * and onDestroyView.
 */
package com.norrilor.uwrsa.ui.forms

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
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pedant.SweetAlert.SweetAlertDialog

import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.ProcessingPlanAdapter
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.databinding.CheckListLayoutBinding
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.models.Uploads2
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.utils.FilePath
import com.norrilor.uwrsa.utils.SharePref
import com.norrilor.uwrsa.utils.UploadFileUtility
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.SampleTest
import com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel
import com.norrilor.uwrsa.viewmodels.variables.ProcessingPlanViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class Form_Processing : Hilt_Form_Processing() {

    /**
     * Backing field for the view binding; it is null outside the view's lifetime, so reading
     * binding after onDestroyView throws, which is why the network callback checks _binding first.
     */
    private var _binding: CheckListLayoutBinding? = null
    internal val binding get() = _binding!!
    internal var wh_name: String? = null
    private var inspection_id: String? = null
    private var wh_name_id: String? = null
    /**
     * File-path Uris of the chosen media; its size enforces the five-attachment cap, and it is
     * what both save paths send or serialise.
     */
    var attachments: ArrayList<Uri>? = null
    /**
     * Display entries for the horizontal image list, added alongside attachments on each pick and
     * removed alongside them on delete.
     */
    var uploads: ArrayList<Uploads>?= null
    var uploadAdapter: UploadAdpter? = null
    /**
     * Entries the delete button removes; this list is handed to UploadAdpter and cleared after
     * each delete.
     */
    private var uploads2: ArrayList<Uploads2>? = null
    /**
     * Checklist values chosen through ProcessingPlanAdapter; the save button requires at least
     * one, and both save paths join them with commas.
     */
    private var selected: ArrayList<String>?= null
    /**
     * Three fragment-scoped view models for checklist data, the sync-state check and the local
     * save; onStart and the handlers below drive their refreshes.
     */
    internal val dataViewModel: ProcessingPlanViewModel by viewModels()
    /**
     * Table and field names passed unchanged to the API and to the local save and sync checks, so
     * these three must match what the server and the local store expect.
     */
    var parameter_table = "processing_plan_inspections"
    var upload_table = "processing_plan_uploads"
    var parameter_field = "processing_plan_parameter_id"
    internal val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    internal val saveSyncViewModel: SampleTest by viewModels()
    var parameter = "Processing plan"
    private var builderoptions: AlertDialog.Builder? = null
    /**
     * Label handed to the local save; it starts equal to the banner text in parameter.
     */
    internal var save_name = parameter
    var alertDialog: AlertDialog? = null
    var selected_found: ArrayList<String>? = null
    var save_check:Boolean = false
    /**
     * Date and id handed to every local save call; the !! makes construction fail if Utility
     * returns null, and save_id stays 0 in the code shown.
     */
    var save_date = Utility.currentHomeDate()!!
    var save_id = 0
    /**
     * Injected by Hilt when the fragment attaches, so it is ready by onCreateView; reading it
     * earlier throws.
     */
    @Inject
    lateinit var api: Api

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the view binding layout
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root

        //set variables
        val bundle = requireArguments()
        // The arguments must carry these keys; inspection_id is later used with !! and toInt(), so
        // a missing or non-numeric value throws at that point.
        wh_name = bundle.getString("wh_name")
        wh_name_id = bundle.getString("wh_name_id")
        inspection_id = bundle.getString("inspection_id")

        //set texts here
        binding.warehouseName.text = "Inspecting $wh_name"
        binding.banner.text = parameter
        binding.titleOne.text= "You are inspecting\n$wh_name_id on $parameter"
        binding.syncText.text = "$parameter Inspection on $wh_name_id was done and values are currently stored onn this device. Click Sync Now to allow values automatically synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the system will automatically update of there is an active internet connection "

        //data list
        selected_found = ArrayList()
        // selected is passed to ProcessingPlanAdapter below and read by the save button; nothing
        // else in this class adds to it.
        selected = ArrayList()

        //save all image list here
        uploads = ArrayList()
        uploads2 = ArrayList()

        // The adapter shows uploads and is given uploads2, the list the delete button later reads.
        uploadAdapter = UploadAdpter(requireContext(), uploads!!, attachments, uploads2!!)
        attachments = ArrayList()

        //attach the generated field to adapter
        val dataAdapter = ProcessingPlanAdapter(requireContext(), selected!!, selected_found!!)

        //attach the adapter to recyclerView
        val variableRecycle = binding.variableRecycle
        variableRecycle.adapter = dataAdapter
        variableRecycle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        variableRecycle.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 off-screen rows bound instead of rebinding them while scrolling.
        variableRecycle.setItemViewCacheSize(500)

        //manually reloads it
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }
        // A swipe triggers the same refresh as tapping the error text; the spinner is cleared at
        // once rather than when new data arrives.
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            binding.swipe.isRefreshing = false
        }

        //loads your data here
        loadTrainings(dataAdapter)

        //upload images from here
        binding.pickImageOrVideo.setOnClickListener{
            // addImage calls requireContext, which throws when the fragment is not attached, so
            // any error becomes a toast instead of a crash.
            try{
                addImage()
            }catch (ex:Exception){
                Utility.short_toast(context,"Error: "+ex.message)
            }
        }
        val imageRecycle = binding.imageRecycle
        imageRecycle.adapter = uploadAdapter
        imageRecycle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        imageRecycle.itemAnimator = DefaultItemAnimator()
        imageRecycle.setItemViewCacheSize(500)

        //save the data here
        binding.btnSaveOwnershipData.setOnClickListener{
            // Saving needs at least one checked item and a non-empty inspection id; below API 23
            // the confirmation dialog is not opened at all.
            if (selected!!.size==0){
                Utility.short_toast(context,"At least one item should be selected")
            }else{
                if (inspection_id!!.isEmpty()){
                    Utility.short_toast(context,"Inspection ID is not found")
                }else{
                    try{
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAlert(it, wh_name!!,inspection_id!!,selected!!)
                        }
                    }catch (ex:Exception){
                        Utility.short_toast(context,"" + ex.message)
                    }
                }
            }
        }
        // Collects the local save flow once the view lifecycle reaches CREATED, passing save_id,
        // empty selection and attachment strings, and false in the slot that handleClick fills
        // with true; the emitted values are ignored.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(
                save_id,
                inspection_id!!.toInt(),
                binding.remarksOnThis.text.toString(),
                "",
                "",
                parameter_table,
                upload_table,
                parameter_field,
                false,
                save_date,
                save_name
            ).collect{}
        }
        //deletes the value in attachments
        binding.deleteAttachments.setOnClickListener{
            // Delete works only on entries in uploads2; each one is removed from attachments by
            // its path and from uploads by an Uploads built from its uri and path.
            if (uploads2!!.size==0){
                Utility.short_toast(context, "No Image Selected")
            }else{
                try {
                    // count_size is read once, so the loop runs exactly once per entry in uploads2
                    // before the list is cleared.
                    var i: Int = 0
                    val count_size = uploads2!!.size
                    while (i < count_size) {
                        // Uri equality compares string forms, so this matches only when the stored
                        // path equals the string of the Uri added at pick time.
                        attachments!!.remove(Uri.parse(uploads2!![i].path))
                        // Removal only succeeds when Uploads equality matches an entry built from
                        // these same two values.
                        uploads!!.remove(Uploads(uploads2!![i].uri,uploads2!![i].path))
                        i++
                    }
                    uploads2!!.clear()
                    // Hides the delete button once nothing is attached; the adapter refresh then
                    // redraws the shortened list.
                    if (attachments!!.size==0){
                        binding.deleteAttachments.visibility = View.GONE
                    }
                    uploadAdapter!!.notifyDataSetChanged()
                }catch (ex:Exception){
                    Utility.short_toast(context, ex.message);
                }
            }
        }
        //check if parameter as been check or not
        try {
            // The server check runs only on API 23 and above; the local sync check below runs on
            // every level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                validateParameter(inspection_id!!,parameter_table)
            }
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }
        try {
            validateInSync()
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }
        return root
    }
    /**
     * Asks the server whether this inspection already has records in table_name; a non-error reply
     * switches the screen to the completed panel and blocks a second inspection, while a failure
     * only shows a toast and leaves the form usable.
     */
    fun validateParameter(inspection_id:String, table_name:String){

        try {
            api.validateOwnershipParameter(inspection_id, table_name)
                .enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(
                        call: Call<DefaultResponse>,
                        response: Response<DefaultResponse>
                    ) {
                        val defaultResponse = response.body()
                        // The _binding check keeps a reply that arrives after onDestroyView from
                        // touching a released view; a null body or error=true leaves the form
                        // visible.
                        if (defaultResponse != null && !defaultResponse.error && _binding != null){
                            //things are hidden here
                            binding.banner.visibility = View.GONE
                            binding.swipe.visibility = View.GONE
                            binding.parameterInspectionDone.visibility = View.VISIBLE
                            binding.completeText.text = "$parameter Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
                        }

                    }
                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        try {
                            Utility.short_toast(context, "Failed: "+t.message)
                        }catch (ex:Exception){
                            Utility.short_toast(context, "Failed: "+ex.message)
                        }
                    }
                })
        } catch (ex: Exception) {
            Utility.short_toast(context, "Exp:" + ex.message)
        }
    }
    fun addImage(){
        //prompt the user to pick a media source
        selectImage(requireContext())
    }
    /**
     * Shows a non-cancelable chooser; each option launches a different Intent whose request code
     * (0 camera, 1 gallery, 2 PDF) tells onActivityResult how to read the result.
     */
    private fun selectImage(context: Context) {
        val options = arrayOf<CharSequence>(
            "Take Photo",
            "Choose from Gallery",
            "Select Document(PDF)",
            "Cancel"
        )

        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        // Options are matched by their label text, so renaming an entry in the array above needs
        // the same change here.
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(takePicture, 0)
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (options[item] == "Select Document(PDF)") {
                // On Android 11 and later without all-files access, the user is sent to this
                // package's settings screen and no picker opens; choosing PDF again after access
                // is granted opens the picker.
                val uri = Uri.parse("package:com.norrilor.uwrsa")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()){
                        startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri));
                    }else{
                        val intent = Intent()
                        intent.type = "application/pdf"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 2)
                    }
                } else {
                    val intent = Intent()
                    intent.type = "application/pdf"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 2)
                }
            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }
    /**
     * A resultCode of 0 (RESULT_CANCELED) is ignored; each branch below also requires RESULT_OK
     * and non-null data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != 0) {
            when (requestCode) {
                //this is the case for the camera Upload
                0 -> if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try{
                            // A camera intent without an output Uri returns only a thumbnail
                            // Bitmap under the "data" extra; it is saved through
                            // Utility.getImageUri and resolved to a file path, so camera entries
                            // are stored as paths like the other sources.
                            val img = data.extras!!["data"] as Bitmap?
                            val uri = Utility.getImageUri(requireContext(),img!!)
                            val imgPath = UploadFileUtility.getPath(requireContext(),uri!!)!!
                            // The cap is checked before the duplicate test, so with five
                            // attachments a sixth pick is refused even if it is a duplicate; the
                            // adapter is refreshed either way.
                            if (attachments!!.size>=5){
                                Utility.short_toast(context,"Maximum Upload Limit Reached. 5 only")
                            }else{
                                //check if it already exist
                                if (attachments!!.contains(Uri.parse(imgPath))){
                                    Utility.short_toast(context,"Upload Already Selected")
                                }else{
                                    attachments!!.add(Uri.parse(imgPath))
                                    // Both fields of a camera entry come from the file path, while
                                    // the gallery branch keeps the content Uri as the first field.
                                    uploads!!.add(Uploads(Uri.parse(imgPath),Uri.parse(imgPath).toString()))
                                    if (binding.deleteAttachments.visibility!= View.VISIBLE){
                                        binding.deleteAttachments.visibility = View.VISIBLE
                                    }
                                }
                            }
                            uploadAdapter!!.notifyDataSetChanged()
                            Log.e("image", imgPath)
                        }catch (e:Exception){
                            Utility.short_toast(context, "Cannot Capture Image");
                        }
                    }
                }
                1 -> if (resultCode == RESULT_OK) {
                    if (data != null) {
                        try{
                            // The gallery result carries a content Uri in data; UploadFileUtility
                            // resolves it to the file path used for the duplicate check and the
                            // upload.
                            val selectedImage = data.data
                            val imgPath = UploadFileUtility.getPath(requireContext(),selectedImage!!)!!
                            if (attachments!!.size>=5){
                                Utility.short_toast(context,"Maximum Upload Limit Reached. 5 only")
                            }else{
                                if (attachments!!.contains(Uri.parse(imgPath))){
                                    Utility.short_toast(context,"Upload Already Selected")
                                }else{
                                    attachments!!.add(Uri.parse(imgPath))
                                    uploads!!.add(Uploads(selectedImage,Uri.parse(imgPath).toString()))
                                    if (binding.deleteAttachments.visibility!= View.VISIBLE){
                                        binding.deleteAttachments.visibility = View.VISIBLE
                                    }
                                }
                            }
                            uploadAdapter!!.notifyDataSetChanged()
                            Log.e("image", imgPath)
                        }catch (e:Exception){
                            Utility.short_toast(context, "Cannot Select Image. Something Wrong Happened");
                        }
                    }
                }
                2 ->
                    //this is the case for materials upload
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            try {
                                // PDFs resolve through FilePath rather than UploadFileUtility; any
                                // exception here, including a null path, falls through to the hint
                                // about using phone storage.
                                val selectedImage = data.data!!

                                //Get the real path instead
                                val wasRealPath = FilePath.getPath(requireContext(),selectedImage)
                                if (attachments!!.size >= 5) {
                                    Utility.short_toast(
                                        context,
                                        "Maximum Upload Limit Reached. 5 only"
                                    )
                                } else {
                                    //compare the actual path instead and not the Uri path

                                    if (attachments!!.contains(Uri.parse(wasRealPath))) {
                                        Utility.short_toast(context, "Upload Already Selected")
                                    } else {
                                        attachments!!.add(Uri.parse(wasRealPath))
                                        uploads!!.add(Uploads(Uri.parse(wasRealPath),Uri.parse(wasRealPath).toString()))
                                        if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                            binding.deleteAttachments.visibility = View.VISIBLE
                                        }
                                    }
                                }
                                uploadAdapter!!.notifyDataSetChanged()

                                Log.e("image", wasRealPath!!)
                            } catch (e: Exception) {
                                Utility.short_toast(
                                    context,
                                    "Select Files Via the Phone Storage ")
                            }

                        }
                    }
            }
        }
    }
    /**
     * Builds a confirmation dialog with three actions: Not Now cancels, Continue Saving hands off
     * to handleClick for a local save, and the online button uploads straight to the server. The
     * dialog is kept in alertDialog so both save paths can close it.
     */
    private fun showAlert(view: View, wh_nme: String, inspection_id:String, selections:ArrayList<String>){
        uploadAdapter!!.notifyDataSetChanged()
        builderoptions = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val dialogView = layoutInflater.inflate(R.layout.confirm_sheet, null, false)
        val online = dialogView.findViewById<TextView>(R.id.yes)
        val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialogView.findViewById<TextView>(R.id.cancel)
        val title = dialogView.findViewById<TextView>(R.id.title)
        val message = dialogView.findViewById<TextView>(R.id.main_text)
        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title.text = "$wh_name Inspection Confirmation"
        message.text =
            "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)
        builderoptions!!.setView(dialogView)
        builderoptions!!.setCancelable(true)
        alertDialog = builderoptions!!.create()
        cancel.setOnClickListener { alertDialog!!.cancel() }
        // The online button starts hidden, so the dialog opens showing Not Now and Continue
        // Saving.
        online.visibility = View.GONE
        // Passes this fragment so handleClick can reach its internal members through with(form).
        offline.setOnClickListener { handleClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }
        // Online path: every attachment becomes a multipart part named file[], and the server call
        // also carries the joined selection, the remarks, the stored user id and the three table
        // names.
        online.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            val files = arrayListOf<MultipartBody.Part>()
            for (uri in attachments!!) {
                Log.i("uris",uri.path!!)
                // prepareFilePart reads uri.path, which yields the file because attachments hold
                // Uris parsed from plain file paths.
                val trueFile = prepareFilePart("file[]", uri)
                files.add(trueFile!!)
            }
            try {
                // Joins the selections with commas and drops the trailing one, e.g. ["3","7"]
                // gives "3,7," and then "3,7"; an empty list stays "".
                val str = StringBuilder("")
                for (eachstring in selections) {
                    str.append(eachstring).append(",")
                }
                var commaseparatedlist = str.toString()
                if (commaseparatedlist.isNotEmpty()) commaseparatedlist =
                    commaseparatedlist.substring(0, commaseparatedlist.length - 1)

                api.generalInspection(
                    files,
                    inspection_id,
                    commaseparatedlist,
                    binding.remarksOnThis.text.toString(),
                    SharePref.getInstance(requireContext()).user.id.toString(),parameter_table, upload_table,parameter_field)
                    .enqueue(object : Callback<DefaultResponse> {
                        override fun onResponse(
                            call: Call<DefaultResponse>,
                            response: Response<DefaultResponse>
                        ) {
                            val defaultResponse = response.body()
                            // The dialog closes on any reply; a null body or error=true shows the
                            // server message, otherwise a success dialog appears.
                            alertDialog!!.cancel()
                            if (defaultResponse == null || defaultResponse.error) {
                                Utility.short_toast(
                                    context,
                                    "Validation Error: " + defaultResponse?.message
                                )
                            } else {
                                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                                    .setContentText(" $wh_name Inspection Record Updated Successfully")
                                    .setTitleText("Good job!")
                                    .show()
                            }
                        }
                        // A network failure also closes the dialog and reports the failure's
                        // message.
                        override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                            try {
                                alertDialog!!.cancel()
                                Utility.short_toast(context, t.localizedMessage)
                            }catch (ex:Exception){
                                Utility.short_toast(context, "Failed: "+ex.message)
                            }
                        }
                    })
            } catch (ex: Exception) {
                // Exceptions while building the request, such as a file part failing, close the
                // dialog too.
                alertDialog!!.cancel()
                Utility.short_toast(context, "Exp:" + ex.message)
            }
        }
        alertDialog!!.show()
    }

    /**
     * Wraps the file at the Uri's path as a form part; the media type is guessed from the file
     * name, e.g. photo.jpg gives image/jpeg, and an unknown extension falls back to
     * application/octet-stream. The file is read when OkHttp sends the request, not here.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part? {
        val file = File(fileUri.path)
        Log.i("here is error",file.absolutePath)
        val requestFile =
            RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)

        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    /**
     * Submits the data of each non-null emission to the checklist adapter; collection runs in the
     * view lifecycle scope, so it stops when the view is destroyed.
     */
    fun loadTrainings(dataAdapter: ProcessingPlanAdapter) {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect {
                it?.let {
                    dataAdapter.submitList(it.data)
                }
            }
        }
    }

    /**
     * Shows the stored-on-device notice while the local sync check returns a non-empty list for
     * this inspection and table, and hides it when the list is null or empty.
     */
    fun validateInSync(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt(),parameter_table).collect { result ->
                if(!result.data.isNullOrEmpty()){
                    //not saved remotely
                    binding.parameterInspectionSaved.visibility = View.VISIBLE
                }else{
                    binding.parameterInspectionSaved.visibility = View.GONE
                }
            }
        }
    }
    /**
     * Each start restarts all three view models and refreshes the checklist and the sync state;
     * inspection_id must be numeric here, as in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel.onStart()
        dataViewModel.onManualRefresh()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(), parameter_table)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding leaves the fragment holding no view references; callbacks and
        // collectors must not read binding after this.
        _binding = null
    }
}

/**
 * Runs the local save for the confirmation dialog; with(form) lets it read the fragment's
 * attachments, view models, binding and save fields as if it were a member.
 */
fun handleClick(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: Form_Processing,
                selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
    // All dialog buttons are hidden and the progress bar shown first, so the save cannot be tapped
    // twice.
    progressBar.visibility = View.VISIBLE
    online.visibility = View.GONE
    cancel.visibility = View.GONE
    offline.visibility = View.GONE
    // Attachments are joined with the trailing comma kept, e.g. Uris a and b give "a,b,"; with
    // none the result is "", which becomes "empty" below.
    val attachmentAdded = StringBuilder()
    for (uri in attachments!!) {
        attachmentAdded.append(uri).append(",")
    }

    var selected_attachments = attachmentAdded.toString()

    if (selected_attachments=="") selected_attachments ="empty"

    // Selections use the same join-and-trim as the online path, so ["3","7"] becomes "3,7".
    val str = StringBuilder("")
    for (eachstring in selections) {
        str.append(eachstring).append(",")
    }
    var commaseparatedlist = str.toString()
    if (commaseparatedlist.isNotEmpty()) commaseparatedlist =
        commaseparatedlist.substring(0, commaseparatedlist.length - 1)
    try {
        // Triggers the local save with true in the slot onCreateView fills with false, then
        // refreshes the sync check so the stored-on-device notice can appear.
        saveSyncViewModel.onManualRefresh(
            save_id,
            inspection_id.toInt(),
            binding.remarksOnThis.text.toString(),
            commaseparatedlist,
            selected_attachments,
            parameter_table,
            upload_table,
            parameter_field,
            true,
            save_date,
            save_name
        )
        validateSyncViewModel.onManualRefresh(inspection_id.toInt(), parameter_table)
        uploadAdapter!!.notifyDataSetChanged()
        SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
            .setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
            .setTitleText("Good job!")
            .show()
        // The dialog closes after the success message is shown, and also on any exception, which
        // is reported as a toast.
        alertDialog!!.cancel()
    } catch (ex: Exception) {
        alertDialog!!.cancel()
        Utility.short_toast(context, "Error: " + ex.localizedMessage)
    }
}
