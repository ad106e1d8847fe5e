/*
 * Runs one checklist step of a warehouse inspection for the storage, distribution and transport
 * parameter. The user ticks items, attaches up to five photos or PDFs, and records the result.
 * onCreateView reads the warehouse and inspection ids from the fragment arguments. It wires two
 * RecyclerViews whose adapters share this fragment's lists by reference, and it launches
 * coroutines that collect view-model flows into the layout. A server check hides the checklist if
 * the parameter was already inspected, and a local sync check updates the sync notice and the save
 * button. Saving goes through a confirmation dialog whose Continue Saving action calls the
 * top-level onStorageClick, which stores the record on the device using this fragment's fields.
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.DistributionAdapter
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
import com.norrilor.uwrsa.viewmodels.variables.DistributionViewModel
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

/**
 * Hilt injects api into this fragment. The fragment must be created with an arguments bundle
 * holding "wh_name", "wh_name_id" and "inspection_id", or onCreateView throws.
 */
@AndroidEntryPoint
class Form_Storage : Hilt_Form_Storage() {

    /**
     * Service used for the server-side duplicate check and for the multipart upload in the online
     * branch of the confirmation dialog.
     */
    @Inject
     lateinit var api: Api
    private var _binding: CheckListLayoutBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so
     * asynchronous callbacks must check _binding first, as validateParameter does.
     */
    internal val binding get() = _binding!!
    /**
     * uploads feeds the image strip adapter. It holds one entry per accepted attachment, built
     * from the picked Uri and its resolved path.
     */
    internal var uploads: ArrayList<Uploads>? = null
    /**
     * This file only reads and clears uploads2, in the delete handler. Its entries arrive through
     * the list instance handed to UploadAdpter.
     */
    private var uploads2: ArrayList<Uploads2>? = null
    /**
     * Holds Uri.parse(path) for each accepted file, capped at five. This list is what is saved
     * locally or uploaded.
     */
    internal var attachments: ArrayList<Uri>? = null

    internal var uploadAdapter: UploadAdpter? = null



    internal var wh_name: String? = null
    private var wh_name_id: String?=null
    private var inspection_id: String? = null
    internal val dataViewModel: DistributionViewModel by viewModels()
    /**
     * These three names go unchanged to the server duplicate check, the upload, the local save and
     * the local sync check. Changing one without the others makes those checks look at a different
     * table.
     */
    internal var parameter_table = "distribution_inspections"
    internal var upload_table =  "distribution_uploads"
    internal var parameter_field = "distribution_parameter_id"
    internal val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    internal val saveSyncViewModel: SampleTest by viewModels()
    internal var parameter = "Storage Distribution & Transport"
    /**
     * save_id, save_name and save_date are the keys of the local record written at view creation
     * and again at Continue Saving. save_date is computed once when the fragment is constructed.
     */
    internal var save_id = 0
    internal var save_name = "Storage Distribution"
    internal var save_date: String = Utility.currentHomeDate()!!
    /**
     * selected and selected_found are passed by reference to DistributionAdapter. The save button
     * requires selected to be non-empty, and this file never adds to it itself.
     */
    private var selected: ArrayList<String>? = null
    internal var selected_found: ArrayList<String>? = null
    /**
     * Rebuilt on every showAlert call. onStorageClick and the upload callbacks close the dialog
     * through alertDialog.
     */
    private var builderoptions: AlertDialog.Builder? = null
    internal var alertDialog: AlertDialog? = null
    internal var save_check = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)
        val view = binding.root
        val getinputs = arguments
        // The !! throws if no arguments bundle was set. inspection_id is later passed to
        // Integer.parseInt, so it must be a decimal integer string.
        wh_name = getinputs!!.getString("wh_name")
        wh_name_id = getinputs.getString("wh_name_id")
        inspection_id = getinputs.getString("inspection_id")
        binding.warehouseName.setText("Inspecting $wh_name")

        binding.banner.text = parameter.toString()

        binding.titleOne.text = "You are inspecting\n$wh_name_id on $parameter"

        // This notice stays hidden unless validateInSync finds records still waiting to sync.
        binding.syncText.text =
                "$parameter Inspection on $wh_name_id was done and values are currently " +
                        "stored onn this device. Click Sync Now to allow values automatically synched to " +
                        "the remote server or Got to settings and Turn on auto sync. Note, once auto sync " +
                        "is done, the system will automatically update of there is an active internet connection "

        // The lists are created before the adapters so that each adapter receives the same live
        // list instances this fragment later reads.
        selected_found= ArrayList()
        selected= ArrayList()
        uploads= ArrayList()
        uploads2= ArrayList()

        // attachments is still null here; it is created right after the adapter
        uploadAdapter = UploadAdpter(requireContext(), uploads!!, attachments, uploads2!!)


        // From here on, this is the list that the pick handlers fill and that the save and upload
        // paths read.
        attachments = ArrayList()

        val trainingAdapter = DistributionAdapter(requireContext(), selected!!,selected_found!!)


       val rv = binding.variableRecycle
        rv.adapter = trainingAdapter
        val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rv.layoutManager = linearLayoutManager
        rv.itemAnimator = DefaultItemAnimator()
        // Keeps up to 500 off-screen rows cached, so rows scrolled out of view are not immediately
        // rebound.
        rv.setItemViewCacheSize(500)

        // Both the error text and swipe-to-refresh ask the view model to reload the checklist
        // items. The loadTrainings collector then applies the result.
        binding.textViewError2.setOnClickListener {

            dataViewModel.onManualRefresh()
        }
        binding.swipe.setOnRefreshListener {
            dataViewModel.onManualRefresh()
            // The spinner is stopped at once instead of waiting for the reload to emit.
            binding.swipe.isRefreshing = false
        }

        // Starts collecting checklist items into trainingAdapter. Visibility of the progress bar,
        // checklist and done panel is decided there.
        loadTrainings(trainingAdapter)
        binding.pickImageOrVideo.setOnClickListener {
            try {
               addImage()
            } catch (e: Exception) {
                Utility.short_toast(context,"Error: ${e.message}")
            }

        }

        val image_rv = binding.imageRecycle
        image_rv.adapter = uploadAdapter

        image_rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        image_rv.itemAnimator = DefaultItemAnimator()
        image_rv.setItemViewCacheSize(500)


        // Order of checks: an empty selection, then an empty inspection id, and only then the
        // confirmation dialog. On API levels below 23 the last branch does nothing.
        binding.btnSaveOwnershipData.setOnClickListener { v: View ->

            if (selected!!.size==0) {
                Utility.short_toast(context, "At least one item should be selected")
            } else if (inspection_id!!.isEmpty()){
                Utility.short_toast(context,"Inspection ID is not found")
            }else{
                try {
                    if (Build.VERSION.SDK_INT >= 23) {
                        showAlert(v, wh_name!!, inspection_id!!, selected!!)
                    }

                } catch (e: Exception) {
                    Utility.short_toast(context, "" + e.message)
                }
            }
        }

        // On every view creation this writes a local record with empty attachments, an empty selection
        // and the save flag false. Remarks are read once at this moment. The later save at
        // the Continue Saving button passes true instead.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(save_id, inspection_ids = Integer.parseInt(inspection_id!!), remarkss = binding.remarksOnThis.text.toString(),attachmentss= "",selectionss = "",
                table_names = parameter_table,
                upload_tables = upload_table,
                parameter_cols = parameter_field,
                saves = false,
                dates = save_date,
                names = save_name
            ).collect { }
    }

        // Each Uri.parse(path) is rebuilt from the same path string that was stored at pick time.
        // Uri equality compares the string form, so the matching attachment is removed. Removing
        // from uploads depends on Uploads equality matching the stored entry.
        binding.deleteAttachments.setOnClickListener { v: View? ->
            if (uploads2!!.size==0) {
                Utility.short_toast(context, "No Image Selected")
            } else {
                try{
                    for (u in 0 until uploads2!!.size){

                        attachments!!.remove(Uri.parse(uploads2!![u].path))
                        uploads!!.remove(Uploads(uploads2!![u].uri, uploads2!![u].path))
                    }
                    uploads2!!.clear()
                    // The delete button is hidden only once no attachments remain. A partial
                    // delete leaves it visible.
                    if (attachments!!.size==0){
                        binding.deleteAttachments.visibility= View.GONE
                    }
                    uploadAdapter!!.notifyDataSetChanged()
                }
                catch (e: Exception){
                    Utility.short_toast(context,e.message)
                }

            }
        }

        // Runs the server duplicate check only on API 23 and above. A positive result replaces the
        // checklist with the completed panel.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                validateParameter(inspection_id!!,parameter_table)
            }

        } catch (e: Exception) {
            Utility.short_toast(context, e.message)
        }

        try {
            // Starts the local pending-sync check that controls the sync notice and the save
            // button.
            validateInSync()

        }
        catch (e: Exception) {
            Utility.short_toast(context,e.message)
        }



        return view
    }
    // validates the parameter selected.
    //if it is already saved, it prevents further inspection.
    fun validateParameter(inspection_id: String, table_name:String) {

        try {
            // Retrofit delivers this callback on the main thread, so it may run after the view is
            // gone. That is why _binding is checked before any view is touched.
            api.validateOwnershipParameter(inspection_id,table_name).enqueue(object :

                Callback<DefaultResponse> {

                override fun onResponse(
                    call: Call<DefaultResponse>,
                    response: Response<DefaultResponse>
                ) {
                    // A missing body, as from a non-2xx response, is ignored without any message.
                    val obj = response.body() ?: return
                    if (_binding == null) return
                    // error == false means the server already holds this parameter for the
                    // inspection. The checklist is then hidden and double inspection is refused.
                    if (!obj.error) {
                        binding.banner.visibility = View.GONE
                        binding.swipe.visibility = View.GONE
                        binding.parameterInspectionDone.visibility = View.VISIBLE
                        binding.completeText.text =
                            "$parameter Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks"

                    }
                }

                override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                    try {
                        Utility.short_toast(context,
                            "Failed: " + t.message)
                    } catch (e: Exception) {
                        Utility.short_toast(context, "Failed: " + e.message)
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            Utility.short_toast(context,"Exp:" + e.message)
        }
    }

    /**
     * Called from the pick button inside a try, so a failure to open the chooser ends as a toast.
     */
    fun addImage() {

        selectImage(requireContext())

    }

    private fun selectImage(context: Context) {
        // Branches match on these label strings, so renaming a label needs the matching comparison
        // changed too. Request codes 0, 1 and 2 map to the camera, gallery and PDF branches in
        // onActivityResult.
        val options =
            arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Select Document(PDF)", "Cancel")
        val builder = AlertDialog.Builder(context)
        // Back press and outside taps do not close the chooser. The Cancel item or any choice
        // does.
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {
                // No EXTRA_OUTPUT is given, so the camera returns only a small thumbnail bitmap in
                // the "data" extra.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, 0)
            } else if (options[item] == "Choose from Gallery") {
                val intent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.type = "image/*"
                startActivityForResult(intent, 1)
            } else if (options[item] == "Select Document(PDF)") {

                val uri = Uri.parse("package:com.norrilor.uwrsa")


                // On Android 11 and above without all-files access, only the settings screen for
                // this package opens and no picker starts. The user must choose the PDF option
                // again after granting access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    if (!Environment.isExternalStorageManager()) {
                        startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,uri))
                    }
                    else{

                        val pdf = Intent()
                        pdf.setType("application/pdf")
                        pdf.setAction(Intent.ACTION_GET_CONTENT)
                        startActivityForResult(Intent.createChooser(pdf, "Select Pdf"), 2)
                    }

                } else {

                    val pdf = Intent()
                    pdf.setType("application/pdf")
                    pdf.setAction(Intent.ACTION_GET_CONTENT)
                    startActivityForResult(Intent.createChooser(pdf, "Select Pdf"), 2)

                }

           } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity.RESULT_CANCELED is 0, so cancelled picks stop here. Each branch additionally
        // requires RESULT_OK and non-null data.
        if (resultCode != 0) {
            when (requestCode) {
                0 -> if (resultCode == RESULT_OK && data != null) {
                    try {
                        val extras = data.extras
                        // The thumbnail is stored through Utility.getImageUri, and that Uri is
                        // resolved to a file path. The attachment is then identified by that path.
                        val img = extras!!["data"] as Bitmap?
                        val imgPath = UploadFileUtility.getPath(
                            requireContext(),
                            Utility.getImageUri(requireContext(), img!!)!!
                        )!!

                        // The limit is checked before adding, so a fifth file is accepted and a
                        // sixth is rejected with a toast. The list never exceeds five.
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {

                            // Duplicates are detected by the parsed path. Picking the same file
                            // twice gives the same Uri string and is refused.
                            if (attachments!!.contains(Uri.parse(imgPath))) {
                                Utility.short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))
                                // The camera and PDF branches store the parsed path as the display
                                // Uri. The gallery branch at 382 keeps the original content Uri
                                // from the picker instead.
                                uploads!!.add(
                                    Uploads(
                                        Uri.parse(imgPath),
                                        Uri.parse(imgPath).toString()
                                    )
                                )
                                // Shows the delete button on the first accepted attachment.
                                val warning: Boolean = (binding.deleteAttachments.visibility == View.VISIBLE)
                                if (!warning){binding.deleteAttachments.visibility = View.VISIBLE }
                            }
                        }

                        // The adapter is refreshed even when the pick was rejected. Any exception
                        // above lands in the catch and shows only a toast.
                        uploadAdapter!!.notifyDataSetChanged()

                        Log.e("image", imgPath)
                    } catch (e: Exception) {
                        Utility.short_toast(context,"Cannot Capture Image")
                    }
                }
                1 -> if (resultCode == RESULT_OK && data != null) {
                    try {
                        val img = data.data
                        // Converts the gallery content Uri to a file path. The path becomes the
                        // attachment identity, while the content Uri is used for display.
                        val imgPath = UploadFileUtility.getPath(requireContext(), img!!)!!

                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context,"Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (attachments!!.contains(Uri.parse(imgPath))) {
                                Utility.short_toast(context,"Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads!!.add(Uploads(img, Uri.parse(imgPath).toString()))
                                val warning: Boolean = (binding.deleteAttachments.visibility == View.VISIBLE)
                                if (!warning){binding.deleteAttachments.visibility = View.VISIBLE }
                            }
                        }

                        uploadAdapter!!.notifyDataSetChanged()
                        Log.e("image", imgPath)
                    } catch (e: Exception) {
                        Utility.short_toast(context, "Cannot Select Image. Something Wrong Happened")
                    }
                }
                2 -> if (resultCode == RESULT_OK && data != null) {
                    try {
                        // imgPath is nullable here. Any failure in this block shows the
                        // phone-storage hint instead of adding the file.
                        val imgPath =
                            FilePath.getPath(requireContext(), data.data!!)


                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context,"Maximum Upload Limit Reached. 5 only")
                        } else {

                            if (attachments!!.contains(Uri.parse(imgPath))) {
                                Utility.short_toast(context, "Upload Already Selected")
                            } else {
                                attachments!!.add(Uri.parse(imgPath))

                                    uploads!!.add(
                                        Uploads(
                                            Uri.parse(imgPath),
                                            Uri.parse(imgPath).toString()
                                        )
                                    )


                                val warning: Boolean = (binding.deleteAttachments.visibility == View.VISIBLE)
                                if (!warning){binding.deleteAttachments.visibility = View.VISIBLE }

                            }
                        }

                        uploadAdapter!!.notifyDataSetChanged()
                        Log.e("image", imgPath!!)
                    } catch (e: Exception) {
                        Utility.short_toast(context, "Select Files Via the Phone Storage ")
                    }
                }
            }
        }
    }
    /**
     * Builds a fresh confirmation dialog on each call from the confirm_sheet layout. Its progress
     * bar is revealed by whichever action starts saving.
     */
    private fun showAlert(view: View, wh_nme:String, inspection_id:String, selections:ArrayList<String>) {
        uploadAdapter!!.notifyDataSetChanged()

        builderoptions = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val dialogView = layoutInflater.inflate(R.layout.confirm_sheet, null, false)
        val online = dialogView.findViewById<TextView>(R.id.yes)
        val offline = dialogView.findViewById<TextView>(R.id.offline_mode)
        val cancel = dialogView.findViewById<View>(R.id.cancel) as TextView
        val title = dialogView.findViewById<View>(R.id.title) as TextView
        val message = dialogView.findViewById<View>(R.id.main_text) as TextView
        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title.text = "$wh_name Inspection Confirmation"
        message.text =
            "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val progressBar = dialogView.findViewById<View>(R.id.progressBar) as ProgressBar
        builderoptions!!.setView(dialogView)
        builderoptions!!.setCancelable(true)
        alertDialog = builderoptions!!.create()


        cancel.setOnClickListener { alertDialog!!.cancel()
        }

        // The online action is hidden right after setup. The dialog therefore offers only Continue
        // Saving and Not Now.
        online.visibility= View.GONE
       // Passes this fragment as the receiver for onStorageClick, which reads attachments, binding
       // and the view models through it.
       offline.setOnClickListener { onStorageClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }
        online.setOnClickListener { v1: View? ->
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            // Each attachment becomes a "file[]" part. prepareFilePart reads uri.path, which for
            // Uri.parse(path) entries is the file path itself.
            val files = ArrayList<MultipartBody.Part>()
            for (uri in attachments!!) {
                Log.i("uris", uri.path!!)
                val file = prepareFilePart("file[]", uri)
                files.add(file!!)
            }


            try {
                // Joins the selections and trims the last comma. For example, ["3","7"] gives
                // "3,7," and then "3,7". An empty list stays "".
                var sb = StringBuilder("")
                for (eachstring in selections) {
                    sb = sb.append(eachstring).append(",")
                }

                var selectedlist = sb.toString()

                if (selectedlist.length > 0) {



                    selectedlist = selectedlist.substring(0, selectedlist.length - 1)
                }

                // Sends the files, the inspection id, the joined selections, the remarks, the
                // signed-in user's id and the three table and field names.
                api.generalInspection(
                    files,
                    inspection_id,
                    selectedlist,
                    binding.remarksOnThis.text.toString(),
                    SharePref.getInstance(requireContext()).user.id.toString(),
                    parameter_table,
                    upload_table,
                    parameter_field
                ).enqueue(object : Callback<DefaultResponse> {
                    override fun onResponse(
                        call: Call<DefaultResponse>,
                        response: Response<DefaultResponse>
                    ) {
                        // A missing body closes the dialog and shows the HTTP status code.
                        val obj = response.body()
                        if (obj == null) {
                            alertDialog!!.cancel()
                            Utility.short_toast(context, "Failed: " + response.code())
                            return
                        }
                        // On error == true the dialog closes without any message to the user.
                        if (obj.error) {
                            alertDialog!!.cancel()
                        } else {
                            alertDialog!!.cancel()
                            SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setContentText(
                                " $wh_name Inspection Record for $wh_name_id Updated Successfully"
                            ).setTitleText("Good job!")
                                .show()
                            uploadAdapter!!.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(call: Call<DefaultResponse>, t: Throwable) {
                        try {
                            alertDialog!!.cancel()
                            Utility.short_toast(context, "Failed: " + t.message)
                        } catch (e: Exception) {
                            alertDialog!!.cancel()
                            Utility.short_toast(context,"Failed: " + e.message)
                        }
                    }
                })
            }
            catch (e: java.lang.Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context,"Exp:" + e.message)
            }
        }
        alertDialog!!.show()
    }


    /**
     * Builds a multipart part from the local file at fileUri.path. The content type is guessed
     * from the file name: "scan.jpg" gives image/jpeg, and an unrecognised extension falls back to
     * application/octet-stream.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part? {
        val file = File(fileUri.path)

        Log.i("here is error", file.absolutePath)
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)

        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }


    /**
     * Collects the checklist flow for the view's lifetime. Results with null data are skipped,
     * which leaves the progress bar showing.
     */
    fun loadTrainings( dataAdapter: DistributionAdapter){
        // launchWhenCreated launches the coroutine once the lifecycle is at least CREATED
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.data_list
                .collect { result ->
                    val items = result.data ?: return@collect
                    dataAdapter.submitList(items)
                    binding.progressBar.visibility = View.GONE
                    // A non-empty list shows the checklist and the offline section. An empty list
                    // hides both and shows the completed panel instead.
                    val exists = items.isNotEmpty()
                    binding.swipe.visibility = if (exists) View.VISIBLE else View.GONE
                    binding.parameterInspectionDone.visibility = if (exists) View.GONE else View.VISIBLE
                    binding.relativeOffline.visibility = if (exists) View.VISIBLE else View.GONE
                }
        }
    }


    /**
     * Collects the local pending-sync result for this inspection and table. Non-empty data shows
     * the sync progress and the pending notice and passes true to Utility.btnDisabler. Null or
     * empty passes false and hides the notice.
     */
    fun validateInSync(){
        // launchWhenCreated launches the coroutine once the lifecycle is at least CREATED
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(Integer.parseInt(inspection_id!!), parameter_table)
                .collect { result ->
                    if (!result.data.isNullOrEmpty()){
                        binding.syncProgress.visibility = View.VISIBLE
                        Utility.btnDisabler(binding.btnSaveOwnershipData, true)
                        binding.syncNow.visibility = View.GONE
                        binding.active.text =  "New Data Already Synced and Pending New Sync"
                        binding.active.setTextColor(ContextCompat.getColor(requireContext(), R.color.errDark))
                        binding.syncText.visibility = View.VISIBLE
                    } else {
                        binding.syncProgress.visibility = View.GONE
                        Utility.btnDisabler(binding.btnSaveOwnershipData, false)
                        binding.active.text = "All Data Synced Previously"
                        binding.active.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))
                        binding.syncText.visibility = View.GONE
                    }
                }
        }
    }

    /**
     * Each time the fragment starts, the view models are started and then refreshed. This re-runs
     * the checklist load and the pending-sync check, and inspection_id is parsed again.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel. onStart()
        dataViewModel.onManualRefresh()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(Integer.parseInt(inspection_id!!), parameter_table)

    }
    /**
     * Drops the binding with the view. Callbacks and collectors that touch binding afterwards
     * would throw, hence the _binding check in validateParameter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}

/**
 * Runs with the fragment as receiver, so attachments, binding, the view models and the record keys
 * resolve to that fragment's members. Those members must therefore be internal or wider.
 * selections is ArrayList<*>, and each element is appended through its string form.
 */
fun onStorageClick(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: Form_Storage,
                   selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {
    // Hides all three actions while saving, so none can be tapped again before the dialog closes.
    progressBar.visibility = View.VISIBLE
    online.visibility = View.GONE
    cancel.visibility = View.GONE
    offline.visibility = View.GONE

    // Attachments keep their trailing comma, unlike selections. For example, two files give
    // "/a.jpg,/b.pdf,".
    val sb = StringBuilder()
    for (uri in attachments!!) {
        sb.append(uri).append(",")
    }

    var commaSeparatedlist = sb.toString()

    // With no attachments the literal "empty" is passed as attachments rather than "".
    if(commaSeparatedlist == ""){
        commaSeparatedlist = "empty"
    }

    // Selections are joined and trimmed. For example, ["1","4"] gives "1,4".
    var sb2 = StringBuilder("")
    for (eachstring in selections) {
        sb2 = sb2.append(eachstring).append(",")
    }
    var selectedlist = sb2.toString()
    if (selectedlist.length > 0)
        selectedlist = selectedlist.substring(0, selectedlist.length - 1)

    try {
        // Same record keys as the save in onCreateView, but with the save flag true
        // and the current remarks, selections and attachments.
        saveSyncViewModel.onManualRefresh(save_id, inspection_ids =  Integer.parseInt(inspection_id), remarkss = binding.remarksOnThis.text.toString(),attachmentss= commaSeparatedlist,selectionss = selectedlist,
            table_names = parameter_table,
            upload_tables = upload_table,
            parameter_cols = parameter_field,
            saves = true,
            dates = save_date,
            names = save_name
        )
        // Re-runs the local sync check, so the validateInSync collector refreshes the sync notice
        // and the save button after this save.
        validateSyncViewModel.onManualRefresh(Integer.parseInt(inspection_id), parameter_table)
        uploadAdapter!!.notifyDataSetChanged()
        SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE).setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
            .setTitleText("Good job!")
            .show()
        // On success the dialog closes only after the success popup is shown. On an exception it
        // closes and the error text is toasted.
        alertDialog!!.cancel()
    }

    catch (e: Exception) {
         alertDialog!!.cancel()
        Utility.short_toast(context, "Error: ${e.localizedMessage}")
     }

}
