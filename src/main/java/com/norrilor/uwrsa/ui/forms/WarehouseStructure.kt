/*
 * Shows a form for recording a warehouse structure inspection. It lists structure items from
 * StructureViewmodel for the user to tick and collects up to five attachments: a camera photo, a
 * gallery image or a PDF. The confirmation dialog saves the result on the device through
 * SampleTest. A hidden online path could instead upload it with Api.generalInspection. The
 * arguments wh_name, wh_name_id and inspection_id must be present, and inspection_id must be
 * numeric, because later code uses !! and Integer.parseInt on it. The selection lists and the
 * attachments list are shared state: the adapters, onActivityResult, the delete button and both
 * save paths all read or change them.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.adapters.variables.StructureAdapter
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.api.Resource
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
import com.norrilor.uwrsa.viewmodels.variables.StructureViewmodel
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
class WarehouseStructure : Hilt_WarehouseStructure() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws; asynchronous callbacks check _binding before touching views.
     */
    private var _binding: CheckListLayoutBinding? = null
    internal val binding get() = _binding!!

    var alertDialog: AlertDialog? = null
    private var builderoptions: AlertDialog.Builder? = null
    internal val dataViewModel: StructureViewmodel by viewModels()

    /**
     * Both lists are handed to StructureAdapter; the save button requires selected to be non-empty
     * and joins its entries with commas.
     */
    private var selected:  ArrayList<String>? = null
    var selected_found:   ArrayList<String>? = null
    /**
     * uploads backs the horizontal attachment strip; uploads2 holds the entries the delete button
     * removes from both uploads and attachments.
     */
    var  uploads:           ArrayList<Uploads>? = null
    private var  uploads2:       ArrayList<Uploads2>? = null
    var uploadAdapter:       UploadAdpter? = null
    /**
     * Holds each attachment's file path parsed as a Uri; it is used for the five-item cap,
     * duplicate checks, multipart parts and the local-save string.
     */
    var attachments:                     ArrayList<Uri>? = null
    var wh_name: String? = null
    private var wh_name_id: String? = null
    private var inspection_id: String? = null
    var save_check = false
    /**
     * Names sent to both the server and the local store so that records are filed under this
     * parameter's tables and field.
     */
    var parameter_table = "warehouse_structure_inspections"
    var upload_table = "warehouse_structure_ulpoads"
    var parameter_field = "warehouse_structure_parameter_id"
    private val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    private val saveSyncViewModel: SampleTest by viewModels()

    @Inject
    lateinit var api: Api

    var parameter: String = "Warehouse Structure"
    /**
     * save_id, save_name and save_date go with every local save; save_date is fixed once, when the
     * fragment instance is created.
     */
    var save_id = 0
    private var save_name: String = "Warehouse Structure"
    var save_date: String = Utility.currentHomeDate()!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CheckListLayoutBinding.inflate(inflater, container, false)

        val bundle = arguments
        // arguments must be non-null here; inspection_id is later parsed as an Int in several
        // places.
        wh_name = bundle!!.getString("wh_name")
        wh_name_id = bundle.getString("wh_name_id")
        inspection_id = bundle.getString("inspection_id")

        val root: View = binding.root
        binding.warehouseName.text = "Inspecting ${wh_name}"
        binding.banner.text = parameter
        binding.titleOne.text = """
    You are inspecting
    $wh_name_id on $parameter
    """.trimIndent()


        binding.syncText.text =   "$parameter Inspection on $wh_name_id was done and values are currently stored onn this device. Click Sync Now to allow values automatically synched to the remote server or Got to settings and Turn on auto sync. Note, once auto sync is done, the system will automatically update of there is an active internet connection "


        // Fresh lists are made each time the view is created, so earlier selections and
        // attachments do not survive a view rebuild.
        selected_found = ArrayList()
        selected   = ArrayList()
        uploads = ArrayList()
        uploads2 = ArrayList()
        uploadAdapter = UploadAdpter(requireContext(),uploads!!, attachments,uploads2!!)
        attachments=ArrayList()

        val myAdapter = StructureAdapter(requireContext(),selected!!, selected_found!!)
        val recyclerView=binding.variableRecycle
        recyclerView.adapter = myAdapter
        val layoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        val itemAnimator: RecyclerView.ItemAnimator = DefaultItemAnimator()
        recyclerView.itemAnimator = itemAnimator
        // Keeps up to 500 off-screen rows attached instead of sending them to the recycled pool.
        recyclerView.setItemViewCacheSize(500)

        // The error label doubles as a retry button; loadTrainings shows it only when loading
        // fails with no data.
        binding.textViewError2.setOnClickListener {
            dataViewModel.onManualRefresh()
        }
        // The spinner is cleared at once, without waiting for the refresh to finish.
        binding.swipe.setOnRefreshListener(OnRefreshListener {
            dataViewModel.onManualRefresh()
            binding.swipe.isRefreshing = false
        })




        loadTrainings(myAdapter)

        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()

            }catch (ex: Exception){
                Utility.short_toast(context,"Error: ${ex.message}")
            }
        }

        val uploadRecyclerView = binding.imageRecycle
        uploadRecyclerView.adapter = uploadAdapter
        val uploadLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        uploadRecyclerView.layoutManager = uploadLayoutManager
        val uploadItemAnimator: RecyclerView.ItemAnimator = DefaultItemAnimator()
        uploadRecyclerView.itemAnimator = uploadItemAnimator
        uploadRecyclerView.setItemViewCacheSize(500)

        // Needs at least one selected item and a non-empty inspection id; the confirmation dialog
        // opens only on API 23 and above.
        binding.btnSaveOwnershipData.setOnClickListener{ viewsaveBtn->
            if(selected!!.size == 0) {
                Utility.short_toast(context, "At least one item should be selected")
            }
            else if (inspection_id!!.isEmpty()) {
                Utility.short_toast(context, "Inspection ID is not found")
            }
            else {
                try
                {
                    if (Build.VERSION.SDK_INT >= 23) {
                        showAlert(viewsaveBtn,wh_name!!, inspection_id!!, selected!!)
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, ex.message.toString() + "")
                }
            }
        }

        // Collects the flow from saveDataInRoom with empty selection and attachment strings and
        // false as the flag; handleClick passes the same flag as true. The remarks are read at
        // this moment.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(save_id,Integer.parseInt(inspection_id!!), binding.remarksOnThis.text.toString(),"","",parameter_table,upload_table,parameter_field,false,save_date,save_name ).collect()

        }

        // For each entry in uploads2, the matching path Uri is removed from attachments and an
        // equal Uploads value is removed from uploads. The match depends on how Uploads compares
        // its uri and path. uploads2 is then cleared, and the delete button is hidden once no
        // attachments remain.
        binding.deleteAttachments.setOnClickListener {
            if(uploads2!!.size==0){
                Utility.short_toast(context,"No Image Selected")
            }
            else {
                try {

                    for (l in 0 until uploads2!!.size) {
                        attachments!!.remove(Uri.parse(uploads2!![l].path))
                        uploads!!.remove(Uploads(uploads2!![l].uri, uploads2!![l].path))
                    }
                    uploads2!!.clear()
                    if (attachments!!.size == 0) {

                        binding.deleteAttachments.visibility = View.GONE

                    }

                    uploadAdapter!!.notifyDataSetChanged()

                } catch (ex: java.lang.Exception) {
                    Utility.short_toast(context, ex.message)
                }
            }
        }




        // Asks the server whether this parameter was already inspected; on success
        // validateParameter replaces the form with the completion panel.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                validateParameter(inspection_id!!, parameter_table)

            }
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }



        try {
                // Shows the sync notice if rows for this inspection are still stored only on the
                // device.
                validateInSync()

        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }





        return root
    }


    /**
     * Runs asynchronously. Only a body with error == false, while the view still exists, switches
     * to the completion panel. A null body or error == true leaves the form usable, and a network
     * failure only shows a toast.
     */
    fun validateParameter(inspection_id: String, table_name: String) {
        try {
            api.validateOwnershipParameter(inspection_id, table_name).enqueue(object : Callback<DefaultResponse?> {
                override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {
                    val o = response.body()
                    // The callback can arrive after onDestroyView, when binding would throw.
                    if (o != null && !o.error && _binding != null) {
                        binding.banner.visibility=View.GONE
                        binding.swipe.visibility = View.GONE
                        binding.parameterInspectionDone.visibility = View.VISIBLE

                        binding.completeText.text = "$parameter Inspection on $wh_name was/has been completed. System cannot allow double inspection at this time \n\n Thanks"
                    }
                }

                override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                    try {
                        Utility.short_toast(context, "Failed: " + t.message)
                    } catch (ex: Exception) {
                        Utility.short_toast(context, "Failed: " + ex.message)
                    }
                }
            })
        } catch (e: Exception) {
            Utility.short_toast(context, "Exp:" + e.message)
        }
    }


    fun addImage(){
        selectImage(requireContext())
    }

    /**
     * Each option starts an activity with request code 0 for the camera, 1 for the gallery or 2
     * for a PDF; onActivityResult branches on these codes.
     */
    private fun selectImage(context: Context) {
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Select Document(PDF)" ,"Cancel")
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {

                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(takePicture, 0)//zero can be replaced with any action code (called requestCode)

            } else if (options[item] == "Choose from Gallery") {

                val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto,1)//one can be replaced with any action code
            }
            else if (options[item] == "Select Document(PDF)") {
                // From Android 11, PDF picking needs all-files access. Without it the user is sent
                // to this package's settings page, no picker opens, and they must choose the
                // option again.
                val uri = Uri.parse("package:com.norrilor.uwrsa")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (!Environment.isExternalStorageManager()) {
                        val getpermission = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,uri)
                        startActivity(getpermission)
                    }
                    else{
                        val intent = Intent()
                        intent.type = "application/pdf"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(
                            Intent.createChooser(intent, "Select Pdf"),
                            2
                        )
                    }
                }
                else{
                    val intent = Intent()
                    intent.type = "application/pdf"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(intent, "Select Pdf"),
                        2
                    )
                }
            }
            else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0 is RESULT_CANCELED, so a cancelled pick skips every branch.
        if(resultCode!= 0)
        when(requestCode){
            0-> if(resultCode== RESULT_OK && data!= null){
                try {
                    // A capture intent without an output location returns only a small bitmap
                    // under the "data" extra. It is stored through Utility.getImageUri and then
                    // resolved to a file path.
                    val img = data.extras!!["data"] as Bitmap?
                    val imageUri = Utility.getImageUri(requireContext(),img!!)!!
                    val imgPath = UploadFileUtility.getPath(requireContext(), imageUri)!!
                    // The same cap and duplicate check guard all three branches: with five
                    // attachments a sixth is refused, and the same path is never added twice.
                    if (attachments!!.size >= 5) {
                        Utility.short_toast(
                            context,
                            "Maximum Upload Limit Reached. 5 only"
                        )
                    } else if (attachments!!.contains(Uri.parse(imgPath))) {
                        Utility.short_toast(context, "Upload Already Selected")
                    } else {
                        // The path, not the content Uri, becomes the key in attachments, and
                        // prepareFilePart later opens it as a file.
                        attachments!!.add(Uri.parse(imgPath))
                        uploads!!.add(Uploads(Uri.parse(imgPath), Uri.parse(imgPath).toString()))

                        if (binding.deleteAttachments.visibility != View.VISIBLE) {
                            binding.deleteAttachments.visibility = View.VISIBLE
                        }

                    }

                    uploadAdapter!!.notifyDataSetChanged()


                    Log.e("image", imgPath)

                }
                catch (e:Exception){
                    Utility.short_toast(context, "Cannot Capture Image")
                }


            }
            1-> if(resultCode== RESULT_OK && data!= null)
                try {
                    val img = data.data
                    // The gallery branch keeps the original content Uri in Uploads for display but
                    // keys attachments by the resolved path.
                    val imgPath = UploadFileUtility.getPath(requireContext(), img!!)!!
                    if (attachments!!.size >= 5) {
                        Utility.short_toast(
                            context,
                            "Maximum Upload Limit Reached. 5 only"
                        )
                    } else if (attachments!!.contains(Uri.parse(imgPath))) {
                        Utility.short_toast(context, "Upload Already Selected")
                    } else {
                        attachments!!.add(Uri.parse(imgPath))
                        uploads!!.add(Uploads(img, Uri.parse(imgPath).toString()))
                        if (binding.deleteAttachments.visibility != View.VISIBLE) {
                            binding.deleteAttachments.visibility = View.VISIBLE
                        }

                    }

                    uploadAdapter!!.notifyDataSetChanged()
                    Log.e("image", imgPath)

                }
                catch (e:Exception){
                    Utility.short_toast(context, "Cannot Select Image. Something Wrong Happened")
                }

            2 ->{
                if(resultCode== RESULT_OK && data!= null)
                {
                    try {
                        // Get the file path of the selected document
                        val imgPath = FilePath.getPath(requireContext(), data.data!!)
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(
                                context,
                                "Maximum Upload Limit Reached. 5 only"
                            )
                        } else if (attachments!!.contains(Uri.parse(imgPath))) {
                            Utility.short_toast(context, "Upload Already Selected")
                        } else {
                            attachments!!.add(Uri.parse(imgPath))
                            uploads!!.add(Uploads(Uri.parse(imgPath), Uri.parse(imgPath).toString()))
                            if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                binding.deleteAttachments.visibility = View.VISIBLE
                            }
                        }
                        uploadAdapter!!.notifyDataSetChanged()
                        Log.e("image", imgPath!!)

                    }catch (e:Exception){
                        Utility.short_toast(context,"Select Files Via the Phone Storage ")
                    }

                }

            }
        }
    }



    /**
     * Builds the confirmation sheet. "Not Now" closes it, the offline button saves locally through
     * handleClick, and the online button uploads directly. The online button is set to GONE below
     * and never made visible here.
     */
    private fun showAlert(view: View,wh_nme: String, inspection_id: String, selections: ArrayList<String>) {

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
        message.text = "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar)
        builderoptions!!.setView(dialogView)
        builderoptions!!.setCancelable(true)
        alertDialog = builderoptions!!.create()
        cancel.setOnClickListener { alertDialog!!.cancel() }

        online.visibility = View.GONE

        offline.setOnClickListener { handleClick(progressBar, online, cancel, offline, this, selections, wh_nme, inspection_id, it) }

        online.setOnClickListener {

            progressBar.visibility=View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE

            // Each attachment path becomes one multipart part under the same field name "file[]",
            // so the server receives them as an array.
            val list: MutableList<MultipartBody.Part> = ArrayList()
            for (uri in attachments!!) {
                Log.i("uris", uri.path!!)
                val fileToUpload = prepareFilePart("file[]", uri)

                list.add(fileToUpload!!)
            }

            try {
                // Joins the selections and drops the trailing comma: ["3","7"] becomes "3,7," and
                // then "3,7"; an empty selection stays "".
                var str = StringBuilder("")
                for (eachstring in selections) {
                    str.append(eachstring).append(",")
                }
                var commaseparatedlist = str.toString()


                if (commaseparatedlist.length > 0) {
                    commaseparatedlist =
                        commaseparatedlist.substring(0, commaseparatedlist.length - 1)
                }


                // Sends the files, inspection id, joined selections, remarks, the signed-in user's
                // id from SharePref and the three table or field names in one request.
                api.generalInspection(list,inspection_id,
                    commaseparatedlist,
                    binding.remarksOnThis.text.toString(),
                    "${SharePref.getInstance(requireContext()).user.id}",
                    parameter_table,
                    upload_table,
                    parameter_field
                ).enqueue(object : Callback<DefaultResponse?> {
                        // Shows the body's message when there is one, otherwise the HTTP status
                        // message.
                        override fun onResponse(call: Call<DefaultResponse?>, response: Response<DefaultResponse?>) {
                            // The server's message is shown as-is.
                            Utility.short_toast(requireContext(),
                                "${response.body()?.message ?: response.message()}"
                            )
                        }

                        override fun onFailure(call: Call<DefaultResponse?>, t: Throwable) {
                            try {
                                Utility.short_toast(context, "Failed: " + t.message)

                            } catch (ex: Exception) {
                                Utility.short_toast(context, "Failed: " + ex.message)
                            }
                        }
                    })


            } catch (ex: Exception) {
                alertDialog!!.cancel()
                Utility.short_toast(context, "Exp:" + ex.message)
            }
        }
        alertDialog!!.show()
    }



    /**
     * Treats the Uri's path as a local file. The content type is guessed from the file name, so
     * "photo.jpg" gives image/jpeg and an unknown extension falls back to
     * application/octet-stream.
     */
    private fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part? {
        val file = File(fileUri.path!!)
        val fileName = file.absolutePath

        Log.i("here is error", fileName)
        // create RequestBody instance from file
        val requestFile = RequestBody.create(
            MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"),
            file
        )

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }




    /**
     * Every emission replaces the list with result.data, including loading and error states. The
     * error label appears only when an error arrives with no cached data, so stale rows hide a
     * failed refresh.
     */
    fun loadTrainings(dataAdapter: StructureAdapter){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            dataViewModel.structures.collect { result ->
                dataAdapter.submitList(result.data)
                binding.textViewError2.visibility =
                    if (result is Resource.Error && result.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * Shows the sync notice once any unsynced rows come back; this collector never hides it again.
     */
    fun validateInSync(){
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(Integer.parseInt(inspection_id!!), parameter_table).collect { result ->
                // Values still stored on this device are waiting to be synced
                if (!result.data.isNullOrEmpty()) {
                    binding.syncText.visibility = View.VISIBLE
                }
            }

        }

    }

    /**
     * Runs on every start, so the structure list and the sync check refresh whenever the fragment
     * becomes visible again; inspection_id is parsed again here.
     */
    override fun onStart() {
        super.onStart()
        dataViewModel.onStart()
        dataViewModel.onManualRefresh()

        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()
        validateSyncViewModel.onManualRefresh(Integer.parseInt(inspection_id!!), parameter_table )

    }


    /**
     * Drops the binding so that the destroyed view hierarchy is not kept alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * Runs inside with(form), so attachments, binding, the view models and alertDialog all
         * refer to that fragment. All dialog buttons are hidden while saving. The selections are
         * joined without a trailing comma, and the attachment list keeps its trailing comma:
         * [/a.jpg, /b.pdf] becomes "/a.jpg,/b.pdf,".
         */
        fun handleClick(progressBar: ProgressBar, online: TextView, cancel: TextView, offline: TextView, form: WarehouseStructure,
                        selections: ArrayList<*>, wh_nme: String, inspection_id: String, view: View?): Unit = with(form) {

            progressBar.visibility=View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            offline.visibility = View.GONE

            val stringBuilder = StringBuilder()
            for (uri in attachments!!) {
                stringBuilder.append(uri).append(",")
            }

            var selected_attachments = stringBuilder.toString()
            // With no attachments the literal "empty" is stored instead of a blank string.
            if (selected_attachments == "") {
                selected_attachments = "empty"
            }

            var str = StringBuilder("")
            for (eachstring in selections) {
                str.append(eachstring).append(",")
            }
            var commaseparatedlist = str.toString()


            if (commaseparatedlist.length > 0) {
                commaseparatedlist = commaseparatedlist.substring(0, commaseparatedlist.length - 1)
            }

            try{
                // The same call as the one in onCreateView, but with real selections, attachments
                // and the flag set to true.
                saveSyncViewModel.onManualRefresh(save_id,Integer.parseInt(inspection_id),binding.remarksOnThis.text.toString(),
                    commaseparatedlist,selected_attachments,parameter_table,upload_table,parameter_field,true,save_date,save_name)

                // Re-runs the local sync check so that validateInSync's collector can reveal the
                // sync notice for the record just saved.
                validateSyncViewModel.onManualRefresh(Integer.parseInt(inspection_id), parameter_table )

                uploadAdapter!!.notifyDataSetChanged()

                // Confirms the local save, then closes the sheet; any exception closes it too and
                // shows the error text.
                SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                    .setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
                    .setTitleText("Good job!")
                    .show()


                alertDialog!!.cancel()


            }catch (e:Exception){
                alertDialog!!.cancel()
                Utility.short_toast(context, "Error: ${e.localizedMessage}")
            }

        }
    }
}
