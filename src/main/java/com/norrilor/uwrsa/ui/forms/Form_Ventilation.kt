/*
 * Runs the ventilation checklist screen for one warehouse inspection, taking the inspection and
 * warehouse ids from the fragment arguments. The checklist comes from VentiallationViewModel
 * through VentilationAdapter, and the user's picks land in selected. Up to five photos or PDFs can
 * be attached; they are tracked as Uris in attachments and shown through uploadAdapter. Saving
 * goes through a confirmation sheet whose visible action hands joined strings to the SampleTest
 * view model; its online path would post multipart data to api.generalInspection. While the view
 * is being created, it asks the server whether this check was already done and starts watching the
 * local sync state, and onStart triggers fresh loads.
 */
package com.norrilor.uwrsa.ui.forms

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.VentilationAdapter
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
import com.norrilor.uwrsa.viewmodels.variables.VentiallationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URLConnection
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class Form_Ventilation : Hilt_Form_Ventilation() {

    /**
     * Filled from the arguments in onCreateView; inspection_id is parsed with toInt in onStart,
     * the save collector and the sync check, so it must be present and numeric.
     */
    private var inspection_id :String? = null
    private var wh_name_id :String? = null
    var wh_name :String? = null

    private var _binding: CheckListLayoutBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so callbacks that can arrive after the view
     * is gone check _binding first, as validateParameter does.
     */
    internal val binding get() = _binding!!

    /**
     * Both lists are handed to VentilationAdapter; the save button refuses an empty selected, and
     * its entries become the comma-joined list that is saved or sent.
     */
    lateinit var selected_found :ArrayList<String>
    private lateinit var selected :ArrayList<String>


    /**
     * uploads and uploads2 are given to uploadAdapter, and the delete button removes whatever
     * uploads2 holds. attachments holds Uris parsed from resolved file paths, at most five and
     * without duplicates, and it is the list that gets saved or uploaded.
     */
    lateinit var uploads : ArrayList<Uploads>
    private lateinit var uploads2 : ArrayList<Uploads2>
    var attachments : ArrayList<Uri>? = null

    @Inject
    lateinit var api: Api

    lateinit var uploadAdapter: UploadAdpter


    var save_check:Boolean = false
    /**
     * Stays 0 in this file and is passed as the id to both save calls.
     */
    var save_id:Int = 0


    private var builderoptions: AlertDialog.Builder? = null
    /**
     * Holds the confirmation sheet from showAlert, so the cancel button, the online path and
     * handleButtonClick can close it.
     */
    var alertDialog: AlertDialog? = null


    internal val dataViewModel: VentiallationViewModel by viewModels()
    private val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    private val saveSyncViewModel: SampleTest by viewModels()

    /**
     * These names are passed unchanged to SampleTest, ValidateSyncViewModel and the Api calls.
     */
    var parameter_table = "ventilation_inspections"
    var upload_table = "ventilation_uploads"
    var parameter_field = "ventilation_parameter_id"

    var parameter = "Ventilation"
    private var save_name = "Ventilation"
    /**
     * Read once when the fragment object is built; the !! throws if Utility.currentHomeDate
     * returns null.
     */
    var save_date = Utility.currentHomeDate()!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = CheckListLayoutBinding.inflate(inflater, container, false)

        // it!! throws when the fragment has no arguments bundle, while a missing key only leaves
        // that field null.
        arguments.let {
            wh_name = it!!.getString("wh_name")
            wh_name_id = it.getString("wh_name_id")
            inspection_id = it.getString("inspection_id")
        }

        binding.warehouseName.setText("Inspecting $wh_name")
        binding.banner.text = parameter
        binding.titleOne.text = "You are inspecting\n$wh_name_id on $parameter"

        binding.syncText.text = "$parameter Inspection on $wh_name_id was done and values are currently stored onn this device. Click Sync Now to allow values automatically synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the system will automatically update of there is an active internet connection "

        selected_found = arrayListOf()
        selected = arrayListOf()

        uploads = arrayListOf()
        uploads2 = arrayListOf()

        // The adapter gets uploads and uploads2; later code changes those lists and then calls
        // notifyDataSetChanged so the attachment strip redraws.
        uploadAdapter = UploadAdpter(requireContext(), uploads, attachments, uploads2)
        attachments = arrayListOf()

        val myAdapter = VentilationAdapter(requireContext(), selected, selected_found)
        binding.variableRecycle.apply {
            adapter = myAdapter
            val linearLayout = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            layoutManager = linearLayout
            itemAnimator = DefaultItemAnimator()
            // Keeps up to 500 off-screen rows cached, so scrolling back to them does not rebind
            // them.
            setItemViewCacheSize(500)
        }

        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }

        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            // The spinner is cleared right after the refresh is requested, without waiting for
            // data to arrive.
            binding.swipe.isRefreshing = false
        }
        loadTrainings(myAdapter)

        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()
            } catch (ex:Exception){
                Utility.short_toast(context, "Error: ${ex.message}")
            }

        }


        binding.imageRecycle.apply {
            adapter = uploadAdapter
            val linearLayout = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            layoutManager = linearLayout
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(500)
        }

        // The checks run in order: an empty selection, then an empty inspection id, then the
        // confirmation sheet. The sheet only opens on API 23 or later.
        binding.btnSaveOwnershipData.setOnClickListener {
            if (selected.size==0){
                Utility.short_toast(context, "At least one item should be selected")
            } else {
                if (inspection_id!!.isEmpty()){
                    Utility.short_toast(context, "Inspection ID is not found")
                } else {
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            showAlert(it, wh_name!!, inspection_id!!, selected)
                        }
                    } catch (ex:Exception){
                        Utility.short_toast(context, "${ex.message}")
                    }
                }
            }
        }


        // Collects the result of saveDataInRoom into VentilationViewCollector while the view exists. It
        // uses save_id 0, empty values, the flag false, and the remarks text as it stands when the
        // view is created.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(
                save_id,
                inspection_id!!.toInt(),
                binding.remarksOnThis.text.toString(),
                "", "",
                parameter_table,upload_table,
                parameter_field, false,save_date, save_name
            ).collect(
                VentilationViewCollector()
            )
        }

        // Each entry in uploads2 is removed from attachments by its parsed path and from uploads
        // by an equal Uploads built from its uri and path. Removal relies on equals, so an entry
        // that matches nothing is skipped silently. The delete button hides once attachments is
        // empty.
        binding.deleteAttachments.setOnClickListener {
            if (uploads2.size==0){
                Utility.short_toast(context, "No Image Selected")
            } else {
                try {
                    for (d in uploads2.indices){
                        attachments!!.remove(Uri.parse(uploads2[d].path))
                        uploads.remove(Uploads(uploads2[d].uri, uploads2[d].path))
                    }
                    uploads2.clear()
                    if (attachments!!.size==0){
                        binding.deleteAttachments.visibility = View.GONE
                    }
                    uploadAdapter.notifyDataSetChanged()
                } catch (ex:java.lang.Exception){
                    Utility.short_toast(context, ex.message)
                }

            }
        }

        // The two checks sit in separate try blocks, so an exception from the first still lets the
        // second one start.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //checking if the inspection is inspected already
                validateParameter(inspection_id!!, parameter_table)
            }
        } catch (ex:Exception){
            Utility.short_toast(context, ex.message)
        }

        try {
            validateInSync()
        } catch (ex:Exception){
            Utility.short_toast(context, ex.message)
        }

        return binding.root
    }


    /**
     * Asks the server asynchronously through Retrofit whether this inspection already has a record
     * in table_name. Nothing changes on screen unless a successful body arrives with error false.
     */
    fun validateParameter(inspection_id:String, table_name:String){
        try {
            api.validateOwnershipParameter(
                inspection_id, table_name
            ).enqueue(object: Callback<DefaultResponse> {
                override fun onResponse(
                    call: Call<DefaultResponse>,
                    response: Response<DefaultResponse>
                ) {
                    // response.body() is null for non-2xx responses; such a response is ignored.
                    val responseObject:DefaultResponse = response.body() ?: return
                    // A non-error reply swaps the checklist for the completed panel by hiding the
                    // banner and the swipe list. The _binding check drops replies that arrive
                    // after the view is destroyed.
                    if (!responseObject.error && _binding != null){
                        binding.banner.visibility = View.GONE
                        binding.swipe.visibility = View.GONE
                        binding.parameterInspectionDone.visibility = View.VISIBLE
                        binding.completeText.text = "$parameter Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
                    }
                }

                // Network or parsing failures only produce a toast; the screen stays editable.
                override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                    try {
                        Utility.short_toast(context, "Failed: ${t.message}")
                    } catch (ex:Exception){
                        Utility.short_toast(context, "Failed: ${ex.message}")
                    }
                }

            })
        } catch (ex:Exception){
            Utility.short_toast(context, "Exp:${ex.message}")
        }
    }



    fun addImage(){
        selectImage(requireContext())
    }



    /**
     * The three options send request codes 0 for the camera, 1 for the gallery and 2 for a PDF,
     * and onActivityResult dispatches on these same numbers. The dialog cannot be dismissed by
     * tapping outside, so Cancel is the way out.
     */
    private fun selectImage(context: Context) {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery","Select Document(PDF)","Cancel")

        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")

        builder.setItems(
            options
        ) { dialog, item ->

            if (options[item] == "Take Photo") {
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(
                    takePicture,
                    0
                )
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                pickPhoto.type = "image/*"
                startActivityForResult(
                    pickPhoto,
                    1
                )

            } else if (options[item] == "Select Document(PDF)") {
                val uri = Uri.parse("package:com.norrilor.uwrsa")
                // On Android 11 and later, choosing a PDF without all-files access opens the
                // settings page for this package instead of the picker, so the user has to pick
                // the option again after granting it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri))
                    } else{
                        val intent = Intent()
                        intent.type = "application/pdf"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), 2)
                    }
                } else{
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A resultCode of 0 is Activity.RESULT_CANCELED, so cancelled pickers are ignored; each
        // branch also needs RESULT_OK and non-null data.
        if(resultCode != 0) {
            when (requestCode) {
                0 -> if (resultCode == RESULT_OK && data != null) {
                    try {
                        // ACTION_IMAGE_CAPTURE was started without an output Uri, so the camera
                        // returns a thumbnail Bitmap under the "data" extra. That bitmap is stored
                        // through Utility.getImageUri and resolved to a file path.
                        val img: Bitmap = data.extras!!["data"] as Bitmap
                        val path = UploadFileUtility.getPath(
                            requireContext(), Utility.getImageUri(requireContext(), img)!!
                        )!!
                        // The cap counts attachments before adding, so with five already present a
                        // sixth is refused with a toast and nothing changes.
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(
                                context,
                                "Maximum Upload Limit Reached. 5 only"
                            )
                        } else {
                            // Duplicates are detected by comparing the parsed path Uri, so picking
                            // the same file twice shows "Upload Already Selected".
                            if (attachments!!.contains(Uri.parse(path))) {
                                Utility.short_toast(
                                    context,
                                    "Upload Already Selected"
                                )
                            } else {
                                attachments!!.add(Uri.parse(path))
                                uploads.add(
                                    Uploads(
                                        Uri.parse(path),
                                        Uri.parse(path).toString()
                                    )
                                )

                                if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                    binding.deleteAttachments.visibility = View.VISIBLE
                                }
                            }

                        }
                        uploadAdapter.notifyDataSetChanged()
                        Log.e("image", path)
                    } catch (e: Exception) {
                        Utility.short_toast(
                            context,
                            "Cannot Capture Image"
                        )
                    }
                }
                1 -> if (resultCode == RESULT_OK && data != null) {
                    try {

                        // The gallery branch keeps the original content Uri for display in
                        // uploads, while attachments gets the resolved file path.
                        val img = data.data!!
                        val path = UploadFileUtility.getPath(requireContext(), img)!!
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(
                                context,
                                "Maximum Upload Limit Reached. 5 only"
                            )
                        } else {
                            if (attachments!!.contains(Uri.parse(path))) {
                                Utility.short_toast(
                                    context,
                                    "Upload Already Selected"
                                )
                            } else {
                                attachments!!.add(Uri.parse(path))
                                uploads.add(
                                    Uploads(
                                        img,
                                        Uri.parse(path).toString()
                                    )
                                )

                                if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                    binding.deleteAttachments.visibility = View.VISIBLE
                                }
                            }
                        }
                        uploadAdapter.notifyDataSetChanged()
                        Log.e("image", path)
                    } catch (e: Exception) {
                        Utility.short_toast(
                            context,
                            "Cannot Select Image. Something Wrong Happened"
                        )
                    }
                }
                2 -> if (resultCode == RESULT_OK && data != null) {
                    try {
                        // FilePath.getPath may return null here; a null path ends in the catch
                        // block, which shows the phone-storage toast.
                        val path = FilePath.getPath(requireContext(), data.data!!)
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(
                                context,
                                "Maximum Upload Limit Reached. 5 only"
                            )
                        } else {
                            if (attachments!!.contains(Uri.parse(path))) {
                                Utility.short_toast(
                                    context,
                                    "Upload Already Selected"
                                )
                            } else {
                                attachments!!.add(Uri.parse(path))
                                uploads.add(Uploads(Uri.parse(path), Uri.parse(path).toString()))

                                if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                    binding.deleteAttachments.visibility = View.VISIBLE
                                }
                            }
                        }
                        uploadAdapter.notifyDataSetChanged()
                        Log.e("image", path!!)
                    } catch (e: Exception) {
                        Utility.short_toast(
                            context,
                            "Select Files Via the Phone Storage "
                        )

                    }
                }
            }
        }
    }


    /**
     * The inflated confirm_sheet shadows the view parameter inside this method. Only the "Continue
     * Saving" button and the cancel button are left visible.
     */
    private fun showAlert(view: View, wh_nme:String, inspection_id:String, selections:ArrayList<String>) {
        uploadAdapter.notifyDataSetChanged()
        builderoptions = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        @SuppressLint("InflateParams") val view =
            layoutInflater.inflate(R.layout.confirm_sheet, null, false)


        val online = view.findViewById<TextView>(R.id.yes)
        val offline = view.findViewById<TextView>(R.id.offline_mode)
        val cancel = view.findViewById<TextView>(R.id.cancel)
        val title = view.findViewById<TextView>(R.id.title)
        val message = view.findViewById<TextView>(R.id.main_text)


        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title.text = "$wh_name Inspection Confirmation"
        message.text = "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val progressBar :ProgressBar = view.findViewById(R.id.progressBar)


        builderoptions!!.setView(view)
        builderoptions!!.setCancelable(true)
        alertDialog = builderoptions!!.create()



        cancel.setOnClickListener {
            alertDialog!!.cancel()
        }
        online.visibility = View.GONE
        // The buttons are passed as textView1 = online, textView2 = cancel and textView3 =
        // offline, and handleButtonClick hides all three while it saves.
        offline.setOnClickListener { handleButtonClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }

        online.setOnClickListener {
            //send application
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE

            // Each attachment becomes a "file[]" part built by prepareFilePart; the path!! log
            // throws for a Uri without a path, and that happens outside the try below.
            val files = ArrayList<MultipartBody.Part>()
            for (uri in attachments!!) {
                val ur = uri.path
                Log.i("uris", ur!!)
                files.add(prepareFilePart("file[]", uri))
            }

            try {
                // The selections are joined with commas and the trailing comma is cut off, so
                // ["a","b"] becomes "a,b," and then "a,b". An empty list stays an empty string.
                val str = StringBuilder("")
                for (eachstring in selections) {
                    str.append(eachstring).append(",")
                }
                var commaseparatedlist = str.toString()
                if (commaseparatedlist.isNotEmpty()) {
                    commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.length - 1)
                }

                // The user id comes from SharePref. The result is handled by
                // VentilationAlertCallback, which receives this fragment.
                api.generalInspection(
                    files,
                    inspection_id,
                    commaseparatedlist,
                    binding.remarksOnThis.text.toString(),
            SharePref.getInstance(requireContext()).user.id.toString(),
                    parameter_table,upload_table,
                    parameter_field
                ).enqueue(VentilationAlertCallback(this))
            } catch (ex: Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context, "Exp:${ex.message}")
            }

        }


        alertDialog!!.show()
    }
    /**
     * attachments holds Uris parsed from plain file paths, so fileUri.path is that path on disk.
     * The content type is guessed from the file name, and a name it cannot classify falls back to
     * application/octet-stream.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        val file = File(fileUri.path)
        Log.i("here is error", file.absolutePath)
        val requestFile = RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }




    /**
     * The collection runs in the view lifecycle's scope, so it stops when the view is destroyed.
     * Every emission of data_list goes to VentilationTrainingsCollector together with this
     * fragment and the adapter.
     */
    fun loadTrainings(dataAdapter: VentilationAdapter){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list.collect(VentilationTrainingsCollector(this@Form_Ventilation, dataAdapter))
        }
    }

    fun validateInSync(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Collects the sync state for this inspection and parameter table into
            // VentilationValidateInSyncCollector while the view exists.
            validateSyncViewModel.validateDataInSync(
                inspection_id!!.toInt(), parameter_table
            ).collect(
                VentilationValidateInSyncCollector(this@Form_Ventilation)
            )
        }
    }


    /**
     * Runs on every start: each view model gets onStart, the checklist reloads, and the sync state
     * for this inspection and table is refreshed.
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
        // Clearing the binding here lets the view be collected; from now on binding throws.
        _binding = null
    }

    companion object {
        /**
         * Runs inside form through with(form), so attachments, the view models, the binding and
         * alertDialog all belong to that form. text1 is the warehouse name shown in the success
         * dialog, and text2 is the inspection id. The local save passes true as its flag, unlike
         * the false used by the collector set up in onCreateView.
         */
        fun handleButtonClick(progressBar: ProgressBar, textView1: TextView, textView2: TextView, textView3: TextView, form: Form_Ventilation,
                              items: ArrayList<*>, text1: String, text2: String, view: View?): Unit = with(form) {
            //save locally
            progressBar.visibility = View.VISIBLE
            textView1.visibility = View.GONE
            textView2.visibility = View.GONE
            textView3.visibility = View.GONE

            // Unlike the selection list, the trailing comma is kept here, so two attachments give
            // "u1,u2,". No attachments give the literal "empty".
            val stringBuilder = StringBuilder()
            for (uri in attachments!!) {
                stringBuilder.append(uri).append(",")
            }
            var selected_attachments = stringBuilder.toString()
            if (selected_attachments =="") {
                selected_attachments = "empty"
            }

            val str = StringBuilder("")
            for (eachstring in items) {
                str.append(eachstring).append(",")
            }
            var commaseparatedlist = str.toString()
            if (commaseparatedlist.isNotEmpty()) {
                commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.length - 1)
            }

            // text2.toInt throws for a non-numeric id, and the catch closes the sheet and shows
            // the error.
            try {
                saveSyncViewModel.onManualRefresh(
                    save_id,
                    text2.toInt(),
                    binding.remarksOnThis.text.toString(),
                    commaseparatedlist, selected_attachments,
                    parameter_table,upload_table,
                    parameter_field, true,save_date, save_name
                )
                // The sync state is refreshed right after the save request, so the sync collector
                // can react to the new local record.
                validateSyncViewModel.onManualRefresh(text2.toInt(), parameter_table)
                uploadAdapter.notifyDataSetChanged()
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(" $text1 Inspection Record Locally Updated Successfully")
                    .setTitleText("Good job!")
                    .show()
                // The sheet is closed after the success dialog is shown; the progress bar is never
                // reset because the sheet itself goes away.
                alertDialog!!.cancel()
            } catch (ex: Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context, "Error: ${ex.localizedMessage}")
            }
        }
    }
}
