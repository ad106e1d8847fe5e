/*
 * Builds a fragment screen for the miscellaneous and recommendations step of a warehouse
 * inspection, where the user types remarks and recommendations and attaches up to five photos,
 * gallery images or PDFs. A media chooser starts pickers with request codes 0, 1 and 2, and
 * onActivityResult turns each result into a file path that it appends to attachments and uploads,
 * the lists the horizontal RecyclerView adapter draws. validateInSync collects a stored record for
 * the inspection id and table and restores its id, date, table names, text and readable attachment
 * files. Saving goes through a confirmation dialog that joins the attachment URIs into one
 * comma-separated string for the save view model. The arguments must carry a numeric
 * inspection_id, since several steps parse it with toInt.
 */
package com.norrilor.uwrsa.ui.forms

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
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.adapters.UploadAdpter
import com.norrilor.uwrsa.api.Api
import com.norrilor.uwrsa.databinding.FormMiscFragmentBinding
import com.norrilor.uwrsa.models.Uploads
import com.norrilor.uwrsa.models.Uploads2
import com.norrilor.uwrsa.utils.FilePath
import com.norrilor.uwrsa.utils.UploadFileUtility
import com.norrilor.uwrsa.utils.Utility
import com.norrilor.uwrsa.viewmodels.SampleTest
import com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import okhttp3.MultipartBody

@AndroidEntryPoint
class Form_Misc : Hilt_Form_Misc() {

    /**
     * Both warehouse values come from the fragment arguments in onCreateView and are only used for
     * display text and the dialog title.
     */
    private var wh_name_id: String? = null
    private var wh_name: String? = null
    private lateinit var selected: ArrayList<String>
    /**
     * Items the adapter shows; it receives this same list in its constructor, so adding or
     * removing here and then notifying the adapter changes the strip on screen.
     */
    lateinit var uploads: ArrayList<Uploads>
    /**
     * Also handed to the adapter; the delete button removes every entry in this list from
     * attachments and uploads, then clears it.
     */
    private lateinit var uploads2: ArrayList<Uploads2>
    lateinit var uploadAdapter: UploadAdpter
    private var _binding: FormMiscFragmentBinding? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Rebuilt on each showAlert call; alertDialog keeps the dialog it creates so the button
     * listeners can cancel it.
     */
    private lateinit var builderoptions: AlertDialog.Builder

    /**
     * Defaults for a new record; validateInSync replaces all three with the table, upload table
     * and column names stored in an existing row.
     */
    var parameter_table = "inspections"
    var upload_table = "inspection_uploads"
    var parameter_field = "recommendations"

    private var inspection_id: String? = null

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Attachment URIs built from resolved file paths; their order and count (at most five) decide
     * the comma-separated string that gets saved.
     */
    var attachments: ArrayList<Uri>? = null
    private val validateSyncViewModel: ValidateSyncViewModel by viewModels()
    private val saveSyncViewModel: SampleTest by viewModels()


    @Inject
    lateinit var api: Api

    /**
     * Stays 0 until validateInSync finds a stored row, then holds that row's id so later saves
     * pass it back to the save view model.
     */
    var save_id = 0
    private var save_name = "Miscellaneous"
    /**
     * Starts as today's date and is replaced by the stored inspection_date when a record already
     * exists.
     */
    var save_date: String = Utility.currentHomeDate()!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FormMiscFragmentBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // requireArguments throws if the fragment was created without arguments; each getString
        // may still return null.
        wh_name = requireArguments().getString("wh_name")
        wh_name_id = requireArguments().getString("wh_name_id")
        inspection_id = requireArguments().getString("inspection_id")
        selected = ArrayList()
        uploads = ArrayList()
        uploads2 = ArrayList()
        // attachments is still null here; it is created right after the adapter
        uploadAdapter = UploadAdpter(requireContext(), uploads, attachments, uploads2)

        // From here on every add, contains and remove goes through this list, which is why the
        // onActivityResult and delete paths use the !! operator on it.
        attachments = ArrayList()


        binding.warehouseName.text = "Inspecting $wh_name"
        binding.banner.text = "General warehouse view. "
        binding.titleOne.text =
            "You are inspecting\n$wh_name_id on Miscellaneous & Recommendations"

        // On API levels below M the check passes but nothing is shown; otherwise showAlert opens
        // the confirmation dialog and any exception it throws becomes a toast.
        binding.btnSaveOthers.setOnClickListener {
            if (inspection_id!!.isEmpty()) {
                Utility.short_toast(context, "Inspection ID is not found")
            } else {

                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showAlert(it, wh_name!!, inspection_id!!)
                    }
                } catch (ex: Exception) {
                    Utility.short_toast(context, "" + ex.message)
                }
            }

        }



        // The chooser can only be reached from this button; each pick arrives later in
        // onActivityResult, not here.
        binding.pickImageOrVideo.setOnClickListener {
            try {
                addImage()


            } catch (ex: Exception) {

                Utility.short_toast(context, "Error: " + ex.message)
            }

        }
        binding.imageRecycle.adapter = uploadAdapter
        binding.imageRecycle.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.imageRecycle.itemAnimator = DefaultItemAnimator()
        binding.imageRecycle.setItemViewCacheSize(500)

        // Calls saveDataInRoom with empty remarks, recommendations and attachments and a false
        // flag, using the current save_id and save_date, and ignores each value the flow emits.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            saveSyncViewModel.saveDataInRoom(
                save_id,
                inspection_id!!.toInt(),
                "",
                "",
                "",
                parameter_table,
                upload_table,
                parameter_field,
                false,
                save_date,
                save_name
            ).collect {

            }
        }
        // Each entry in uploads2 is matched by value: its path is parsed again to find the
        // attachment URI, and a new Uploads built from its uri and path is removed from uploads,
        // so the removal only hits items whose Uploads compares equal.
        binding.deleteAttachments.setOnClickListener {
            if (uploads2.size == 0) {
                Utility.short_toast(context, "No Image Selected")
            } else {
                try {
                    for (i in 0 until uploads2.size) {
                        attachments!!.remove(Uri.parse(uploads2[i].path))
                        uploads.remove(Uploads(uploads2[i].uri, uploads2[i].path))
                    }

                    uploads2.clear()
                    // The delete button stays visible while attachments remain; it is hidden only
                    // once the list is empty.
                    if (attachments!!.size == 0) {
                        binding.deleteAttachments.visibility = View.GONE
                    }

                    uploadAdapter.notifyDataSetChanged()

                } catch (ex: Exception) {
                    Utility.short_toast(context, ex.message)
                }


            }


        }
        // Restores any stored record before the view is returned; failures become a toast instead
        // of stopping view creation.
        try {
            validateInSync()
        } catch (ex: Exception) {
            Utility.short_toast(context, ex.message)
        }
        return root
    }


    fun addImage() {
        val context = requireContext()
        selectImage(context)

    }

    private fun selectImage(context: Context) {

        // The click handler compares the chosen label against these strings, so renaming an option
        // here also means changing the branch that checks it.
        val options =
            arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Select Document(PDF)", "Cancel")
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setTitle("Choose a Media")
        // Request codes 0 (camera), 1 (gallery) and 2 (PDF) chosen here select the matching branch
        // in onActivityResult.
        builder.setItems(options) { dialog, item ->
            if (options[item] == "Take Photo") {


                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(takePicture, 0)
            } else if (options[item] == "Choose from Gallery") {
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                pickPhoto.type = "image/*"
                startActivityForResult(pickPhoto, 1)
            } else if (options[item] == "Select Document(PDF)") {
                // The package URI opens the all-files-access settings page for this app.
                val uri: Uri = Uri.parse("package:com.norrilor.uwrsa")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Without all-files access, send the user to the settings screen first
                    if (!Environment.isExternalStorageManager()) {
                        // In this branch no picker is started, so after granting access the user
                        // has to pick the PDF option again.
                        startActivity(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri))
                    } else {

                        val intent = Intent()
                        intent.type = "application/pdf"
                        intent.action = Intent.ACTION_GET_CONTENT
                        startActivityForResult(
                            Intent.createChooser(
                                intent,
                                "Select Pdf"
                            ), 2
                        )
                    }

                } else {
                    val intent = Intent()
                    intent.type = "application/pdf"
                    intent.action = Intent.ACTION_GET_CONTENT
                    startActivityForResult(
                        Intent.createChooser(
                            intent,
                            "Select Pdf"
                        ), 2
                    )
                }


            } else if (options[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_CANCELED is 0, so a cancelled or dismissed picker falls through with no change to
        // the lists.
        if (resultCode != 0) {
            when (requestCode) {
                0 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                    try {
                        // The camera intent is started without an output URI, so the result comes
                        // back as a Bitmap under the "data" extra; it is written out through
                        // Utility.getImageUri and then resolved to a path.
                        val img = data.extras!!["data"] as Bitmap?
                        val context = requireContext()
                        val imgPath =
                            UploadFileUtility.getPath(context, Utility.getImageUri(requireContext(), img!!)!!)!!
                        // The limit is checked before adding: with five entries already present a
                        // sixth pick only shows the toast, so the list never exceeds five through
                        // this path.
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            // Duplicates are found by comparing the URI parsed from the resolved
                            // path, so picking the same file twice shows "Upload Already
                            // Selected".
                            if (!attachments!!.contains(Uri.parse(imgPath))) {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads.add(
                                    Uploads(
                                        Uri.parse(imgPath),
                                        Uri.parse(imgPath).toString()
                                    )
                                )
                                // The delete button is first shown once an attachment exists.
                                if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                    binding.deleteAttachments.visibility = View.VISIBLE
                                }

                            } else {
                                Utility.short_toast(context, "Upload Already Selected")
                            }
                        }
                        // Runs even when the limit or duplicate check rejected the item, which
                        // only redraws the unchanged list.
                        uploadAdapter.notifyDataSetChanged()
                        Log.e("image", imgPath)
                    } catch (e: Exception) {
                        Utility.short_toast(context, "Cannot Capture Image")
                    }
                }
                1 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                    try {
                        // The gallery returns a content URI; uploads keeps that original URI for
                        // display while attachments stores the URI parsed from the resolved file
                        // path.
                        val img = data.data
                        val context = requireContext()

                        val imgPath = UploadFileUtility.getPath(context, img!!)!!
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (!attachments!!.contains(Uri.parse(imgPath))) {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads.add(Uploads(img, Uri.parse(imgPath).toString()))
                                if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                    binding.deleteAttachments.visibility = View.VISIBLE
                                }

                            } else {
                                Utility.short_toast(context, "Upload Already Selected")
                            }
                        }
                        uploadAdapter.notifyDataSetChanged()
                        Log.e("image", imgPath)
                    } catch (e: Exception) {
                        Utility.short_toast(
                            context,
                            "Cannot Select Image. Something Wrong Happened"
                        )
                    }
                }
                2 -> if (resultCode == AppCompatActivity.RESULT_OK && data != null) {
                    try {
                        val context = requireContext()

                        // PDFs are resolved through FilePath rather than UploadFileUtility; a null
                        // path reaches the !! at the log call and ends in the "Select Files Via
                        // the Phone Storage" toast.
                        val imgPath = FilePath.getPath(context, data.data!!)
                        if (attachments!!.size >= 5) {
                            Utility.short_toast(context, "Maximum Upload Limit Reached. 5 only")
                        } else {
                            if (!attachments!!.contains(Uri.parse(imgPath))) {
                                attachments!!.add(Uri.parse(imgPath))
                                uploads.add(
                                    Uploads(
                                        Uri.parse(imgPath),
                                        Uri.parse(imgPath).toString()
                                    )
                                )
                                if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                    binding.deleteAttachments.visibility = View.VISIBLE
                                }

                            } else {
                                Utility.short_toast(context, "Upload Already Selected")
                            }
                        }
                        uploadAdapter.notifyDataSetChanged()
                        Log.e("image", imgPath!!)
                    } catch (e: Exception) {
                        Utility.short_toast(context, "Select Files Via the Phone Storage ")
                    }
                }
            }
        }

    }

    /**
     * Shows the save confirmation sheet; the wh_nme and inspection_id parameters shadow the fields
     * and are the values used inside the listeners.
     */
    private fun showAlert(
        it: View,
        wh_nme: String,
        inspection_id: String
    ) {
        uploadAdapter.notifyDataSetChanged()
        builderoptions = AlertDialog.Builder(requireContext(), R.style.DialogStyle)
        val dialogView: View =
            layoutInflater.inflate(R.layout.confirm_sheet, null, false)
        val online: TextView = dialogView.findViewById(R.id.yes)
        val offline: TextView = dialogView.findViewById(R.id.offline_mode)
        val cancel: TextView = dialogView.findViewById(R.id.cancel)
        val title = dialogView.findViewById<TextView>(R.id.title)
        val message = dialogView.findViewById<TextView>(R.id.main_text)
        cancel.text = "Not Now"
        online.text = "Online Mode Inspections"
        offline.text = "Continue Saving"
        title.text = "$wh_nme Inspection Confirmation"
        message.text =
            "By tapping I agree, the system will start saving the selected content with content upload in case there attachments"
        val progressBar: ProgressBar = dialogView.findViewById(R.id.progressBar)
        builderoptions.setView(dialogView)
        builderoptions.setCancelable(true)
        alertDialog = builderoptions.create()
        cancel.setOnClickListener{
            alertDialog!!.cancel()
        }
        // The online option is hidden before the dialog is shown, so the choices left on screen
        // are continue saving and not now.
        online.visibility = View.GONE
        // All buttons are hidden and the progress bar shown so the choice cannot be tapped again
        // while saving.
        offline.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            offline.visibility = View.GONE
           // Joins every attachment with a trailing comma, for example two URIs a and b give
           // "a,b,"; validateInSync later splits this same string on commas.
           var stringBuilder = StringBuilder()
            for (i in attachments!!) {
                stringBuilder.append(i).append(",")
            }
            var selected_attachments = stringBuilder.toString()
            // With no attachments the string would be empty, so the word "empty" is stored
            // instead.
            if (selected_attachments == ""){
                selected_attachments = "empty"
            }
            try {
                // inspection_id.toInt() throws NumberFormatException for a non-numeric id; the
                // catch block then cancels the dialog and shows the message as a toast.
                saveSyncViewModel.onManualRefresh(
                    save_id,
                    inspection_id.toInt(),
                    binding.remarks.text.toString(),
                    binding.recommendations.text.toString(),
                    selected_attachments,
                    parameter_table,
                    upload_table,
                    parameter_field,
                    true,
                    save_date,
                    save_name
                )
                // Asks the validate view model to refresh the record for the same id and table
                // after the save request.
                validateSyncViewModel.onManualRefresh(
                    inspection_id.toInt(),
                    parameter_table
                )
                    uploadAdapter.notifyDataSetChanged()
                    // The success dialog appears as soon as both calls return without throwing.
                    SweetAlertDialog(requireContext(), SweetAlertDialog.SUCCESS_TYPE)
                        .setContentText(" $wh_nme Inspection Record Locally Updated Successfully")
                        .setTitleText("Good job!")
                        .show()
                    alertDialog!!.cancel()

            }catch (ex: Exception){
                alertDialog!!.cancel()

                Utility.short_toast(
                    context,
                    "Error: " + ex.localizedMessage
                )
            }
        }
        online.setOnClickListener {
            progressBar.visibility = View.VISIBLE
            online.visibility = View.GONE
            cancel.visibility = View.GONE
            var parts: MutableList<MultipartBody.Part> = mutableListOf()
            for (i in attachments!!) {
                Log.i("uris", i.path!!)
                var part = Utility.prepareFilePart("file[]", i)
                parts.add(part!!)
            }
        }


        alertDialog!!.show()

    }

    /**
     * Collects the flow for this inspection id and table and applies each non-null result to the
     * form; a result whose data is null hits the !! and ends up as a toast.
     */
    fun validateInSync() {

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            validateSyncViewModel.validateDataInSync(inspection_id!!.toInt(), parameter_table)
                .collect {
                    if (it != null) {
                        try {
                            // No stored row: the fragment keeps treating this as a new record with
                            // id 0 and today's date.
                            if (it.data!!.isEmpty()) {
                                save_id = 0
                                save_date = Utility.currentHomeDate()!!
                            } else {

                                // Splitting "a,b," gives a, b and a trailing empty entry; each
                                // entry is added only if it is not already in attachments and
                                // names a readable regular file, so the empty entry and missing
                                // files are dropped.
                                val atts = it.data[0].attachments.split(",")

                                for (a in atts) {
                                    if (!attachments!!.contains(Uri.parse(a))) {
                                        val file = File(a)
                                        if (file.isFile && file.canRead()) {
                                            attachments!!.add(Uri.parse(a))
                                            // Checking uploads as well keeps a file from appearing
                                            // twice when it is already in the adapter list but not
                                            // in attachments.
                                            if (!uploads.contains(Uploads(Uri.parse(a), Uri.parse(a).toString()))) {
                                                uploads.add(Uploads(Uri.parse(a), Uri.parse(a).toString()))
                                                uploadAdapter.notifyDataSetChanged()
                                            }
                                            if (binding.deleteAttachments.visibility != View.VISIBLE) {
                                                binding.deleteAttachments.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }

                                // The stored row decides which tables and column later saves use,
                                // overriding the defaults set on the fields.
                                upload_table = it.data[0].upload_table
                                parameter_table = it.data[0].table_name
                                parameter_field = it.data[0].parameter_col
                                binding.remarks.setText(it.data[0].remarks)
                                binding.recommendations.setText(it.data[0].selections)
                                // Keeping the stored id and date makes the next save in showAlert
                                // pass them back instead of 0 and today's date.
                                save_id =  it.data[0].id
                                save_date = it.data[0].inspection_date
                            }


                        } catch (ex: Exception) {
                            Utility.short_toast(context, "" + ex.message)
                        }
                    }
                }
        }
    }


    /**
     * Runs each time the fragment starts, so returning from a picker or the settings screen asks
     * the validate view model again for this inspection id and table; inspection_id must be
     * numeric here too.
     */
    override fun onStart() {
        super.onStart()
        saveSyncViewModel.onStart()
        validateSyncViewModel.onStart()

        validateSyncViewModel.onManualRefresh(inspection_id!!.toInt(), parameter_table)
    }
}
