package com.norrilor.uwrsa.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.material.snackbar.Snackbar
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLConnection
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

object Utility {

    const val SQLITE_DB = "uwrsa_inspection_app_dp"

    const val PHONE_KEY = "phone"


    const val IGNORE_PARAM_INT_ON_ENTITY = 0

    /** The backend; the system property uwrsa.base_url points the app at another server. */
    val BASE_URL: String = System.getProperty("uwrsa.base_url", "https://inspection.example/api/")

    /**AUTHENTICATION*/
    const val USER_LOGIN_URL = "user_login"
    const val CREATE_USER_URL = "create_user"
    const val CREATE_ROLE_URL = "create_role"
    const val FETCH_USERS_URL = "users"
    const val LIST_USERS_FOR_SEARCH = "users_list"
    const val FETCH_ROLE_URL = "fetch_roles"
    const val FETCH_ROLE2_URL = "user_roles"
    const val FETCH_PERMISSIONS = "permissions"
    const val FETCH_SCREENS = "screens"
    const val UPDATE_PERMISSIONS = "update_permissions"
    const val UPDATE_USER_PASSWORD = "update_password"
    const val SEARCH_USER = "search_user"

    /**NEW VARIABLES*/
    const val CREATE_WH_TYPE_URL = "create_wh_type"
    const val CREATE_WAREHOUSE_URL = "create_warehouse"
    const val FETCH_WH_TYPES = "wh_types"
    const val FETCH_WAREHOUSE_URL = "warehouses"
    const val FETCH_WAREHOUSE_TYPES_URL = "warehouse_types"
    const val FETCH_GENERAL_EQUIPMENT = "variables/general_equipment"
    const val FETCH_PERSONNEL = "variables/personnel"
    const val FETCH_OWNERSHIP = "variables/ownerships"
    const val FETCH_STRUCTURE = "variables/structure"
    const val FETCH_VENTILATION = "variables/ventillation"
    const val FETCH_LABELLING = "variables/labelling"
    const val FETCH_SECURITY = "variables/security"
    const val FETCH_DOCUMENTATION = "variables/documentation"
    const val FETCH_EWRSA_EQUIPMENT = "variables/ewrsa_equipments"
    const val FETCH_LAB0RATORY = "variables/laboratory"
    const val FETCH_DISTRIBUTION = "variables/distribution"
    const val FETCH_ELECTRICAL_SYSTEM = "variables/electrical_system"
    const val FETCH_FIRE = "variables/fire"
    const val FETCH_PEST_MGT = "variables/pest_mgt"
    const val FETCH_HYGIENE = "variables/hygiene"
    const val FETCH_PROCESSING_PLAN = "variables/processing_plan"
    const val FETCH_PENDING_INSPECTION = "pending_inspection"
    const val INSPECT_OWNERSHIP = "variables/inspect/ownership"
    const val VALIDATE_OWNERSHIP = "variables/validators/ownership"
    const val GENERAL_OWNERSHIP = "variables/inspect/general_inspection"
    const val VALIDATE_OTHERS = "variables/validators/others"
    const val SAVE_RECOMENDATION = "variables/inspect/others"
    const val OWNERSHIP_DATA = "variables/inspections/ownership"
    const val GENERAL_DATA = "variables/inspections/general"
    const val PERSONNEL_DATA = "variables/inspections/personnel"
    const val STRUCTURE_DATA = "variables/inspections/structure"
    const val VENTILATION_DATA = "variables/inspections/ventilation"
    const val STORAGE_DATA = "variables/inspections/storage"
    const val SECURITY_DATA = "variables/inspections/security"
    const val LABELLING_DATA = "variables/inspections/labelling"
    const val DOCUMENTATION_DATA = "variables/inspections/documentation"
    const val EWRSA_DATA = "variables/inspections/ewrsa"
    const val ELECTRICAL_DATA = "variables/inspections/electrical"
    const val LABORATORY_DATA = "variables/inspections/laboratory"
    const val PEST_DATA = "variables/inspections/pest"
    const val HYGIENE_DATA = "variables/inspections/hygiene"
    const val FIRE_DATA = "variables/inspections/fire"
    const val PROCESSING_PLAN_DATA = "variables/inspections/processing_plan"
    const val OWNERSHIP_UPLOADS = "vendor/uploads/ownership"
    const val GENERAL_UPLOADS = "vendor/uploads/general"
    const val PERSONNEL_UPLOADS = "vendor/uploads/personnel"
    const val STRUCTURE_UPLOADS = "vendor/uploads/structure"
    const val VENTILATION_UPLOADS = "vendor/uploads/ventilation"
    const val STORAGE_UPLOADS = "vendor/uploads/storage"
    const val SECURITY_UPLOADS = "vendor/uploads/security"
    const val LABELLING_UPLOADS = "vendor/uploads/labelling"
    const val DOCUMENTATION_UPLOADS = "vendor/uploads/documentation"
    const val Ewrsa_UPLOADS = "vendor/uploads/ewrsa"
    const val ELECTRICAL_UPLOADS = "vendor/uploads/electrical"
    const val LABORATORY_UPLOADS = "vendor/uploads/laboratory"
    const val PEST_UPLOADS = "vendor/uploads/pest"
    const val HYGIENE_UPLOADS = "vendor/uploads/hygiene"
    const val FIRE_UPLOADS = "vendor/uploads/fire"
    const val PROCESSING_PLAN_UPLOADS = "vendor/uploads/processing_plan"
    const val OTHER_UPLOADS = "vendor/uploads/other"
    val UPLOAD_PATH = BASE_URL.removeSuffix("api/") + "public/uploads/"
    /**END OF FETCH ROUTE URL*/

    /** CONSTANTS ***/

    // used for getting current date in the format MMM dd, yyyy
    private const val DATE_FORMAT = "MMM dd, yyyy"

    // used for parsing stored dates and for the current home date
    private const val DATE_FORMAT_CUSTOM_FULL = "yyyy-MM-dd HH:mm:ss"

    // full day and date format EEEE, dd MMMM yyyy
    private const val DATE_FORMAT_CUSTOM = "EEEE, dd MMMM yyyy"

    //used to get month from a date
    private const val SIMPLE_MONTH_FORMAT = "MMM"

    // day and month format dd MMM
    private const val SIMPLE_DATE_FORMAT = "dd MMM"

    // used for getting time in the format HH:mm:ss
    private const val TIME_FORMAT = "HH:mm:ss"

    // used for getting time in the format HH:mm
    private const val SHORT_TIME_FORMAT = "HH:mm"

    // used for getting time in the format hh:mm a
    private const val SHORT_TIME_FORMAT_ext = "hh:mm a"

    // used for getting time in the format hhmmss
    private const val TIME_FORMAT_ext = "hhmmss"

    // used for getting  year in the format yyyy
    private const val YEAR_FORMAT = "yyyy"

    // characters used to generate a random string of a given length
    private const val CHARACTER_RANGE = "0123456789qwertyuiopasdfghjklzxcvbnm"

    /** USER RELATED CONSTANTS ***/

    // default entry of the user roles list
    const val USER_ROLE_INDEX = "Pick From List"
    const val FOUND_NAME = "name"

    const val START_INSPECTION = "start_inspection"

    /***Permissions***/

    const val PERMISSION_ALL = 25

    /*** Shared Preference Name    * */
    const val SHARED_PREF_NAME = "efarm_app_local_storage"


    /**
     * returns a localized date
     */
    @SuppressLint("SimpleDateFormat")
    fun cleanDate(passedDate: String): String {
        val dt = SimpleDateFormat(DATE_FORMAT_CUSTOM_FULL)
        // This throws ParseException when the text does not match DATE_FORMAT_CUSTOM_FULL.
        val date: Date = dt.parse(passedDate)
        // There is no locale here, so the month name follows the device default. When formatting,
        // "yyy" prints the full year. The two spaces before the year appear in the output.
        val dt1 = SimpleDateFormat("MMMM d,  yyy")
        return dt1.format(date)
    }


    /**
     * returns a localized date
     */
    @SuppressLint("SimpleDateFormat")
    fun cleanDate2(passedDate: String): String {
        val dt = SimpleDateFormat(DATE_FORMAT_CUSTOM_FULL)
        val date: Date = dt.parse(passedDate)
        // This is the same as cleanDate, except that the month is abbreviated by
        // SIMPLE_MONTH_FORMAT.
        val dt1 = SimpleDateFormat("$SIMPLE_MONTH_FORMAT dd,  yyy")
        return dt1.format(date)
    }

    /**
     * for getting the current hour of the day
     */
    fun getHourOfTheDay(): Int {
        // This ranges 0 to 23, because HOUR_OF_DAY is the 24-hour field.
        return Calendar.getInstance()[Calendar.HOUR_OF_DAY]
    }

    /**
     * Shows a short toast message
     *
     * @param context -> used to build the toast
     * @param message -> message to be displayed
     */
    fun short_toast(context: Context?, message: String?) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
        // The toast sits 325 px above the bottom edge, out of the way of bottom-anchored controls.
        toast.setGravity(Gravity.BOTTOM, 0, 325)
        toast.show()
    }

    /**
     * Shows a long toast message
     *
     * @param context -> used to build the toast
     * @param message -> message to be displayed
     */
    fun long_toast(context: Context?, message: String?) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        // This uses the same 325 px offset as short_toast.
        toast.setGravity(Gravity.BOTTOM, 0, 325)
        toast.show()
    }

    /**
     * Shows a short snackbar message
     *
     * @param view -> view the snackbar is attached to
     * @param message -> message to be displayed
     */
    fun short_snack(view: View, message: String?) {
        // Kotlin's toString on a null message yields the text "null", so a snackbar is still
        // shown.
        val snackBar = Snackbar.make(view, message.toString(), Snackbar.LENGTH_SHORT)
        snackBar.show()
    }

    /**
     * Shows a long snackbar message
     *
     * @param view -> view the snackbar is attached to
     * @param message -> message to be displayed
     */
    fun long_snack(view: View, message: String?) {
        // A null message shows the text "null".
        val snackBar = Snackbar.make(view, message.toString(), Snackbar.LENGTH_LONG)
        snackBar.show()
    }

    /**
     * Start an Activity from one Activity to another
     *
     * @param context -> not used
     * @param from -> from the current activity, used to build the intent
     * @param to -> next activity
     */
    fun startActivity(context: Context?, from: Activity, to: Activity) {
        // Only the class of `to` is used; the instance passed in is never itself started.
        val intent =
            Intent(from, to::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        from.startActivity(intent)
    }

    /**
     * Start an Activity from one Activity to another with a bundle
     *
     * @param context -> not used
     * @param from -> from the current activity, used to build the intent
     * @param to -> next activity
     * @param key -> key param of the key value set to the bundle
     * @param value -> value param of the key value set to the bundle
     */
    fun startActivityWithBundle(
        context: Context?,
        from: Activity,
        to: Activity,
        key: String,
        value: String
    ) {
        // The single key/value pair is added as a String extra for the next activity to read.
        val intent =
            Intent(from, to::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(key, value)
        from.startActivity(intent)
    }

    /**
     * Turn a codepoint to an emoji
     *
     * @param unicode -> the emoji code point
     */
    fun getEmoji(unicode: Int): String {
        // Character.toChars throws for an invalid code point. Code points above 0xFFFF give a
        // two-char surrogate pair.
        return String(Character.toChars(unicode))
    }

    /**
     * returns current home date in format yyyy-MM-dd HH:mm:ss
     */
    fun currentHomeDate(): String {
        // Locale.US keeps the digits fixed whatever the device locale is. The output follows
        // DATE_FORMAT_CUSTOM_FULL, the same pattern cleanDate and cleanDate2 parse, so it can be
        // passed straight back to them.
        val df: DateFormat = SimpleDateFormat(DATE_FORMAT_CUSTOM_FULL, Locale.US)
        val today = Calendar.getInstance().time
        return df.format(today)
    }

    /**
     * returns a current date in format MMM dd, yyyy
     */
    fun currentDate(): String {
        val df: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
        val today: Date = Calendar.getInstance().time
        return df.format(today)
    }

    /**
     * returns a current month in format MMM
     */
    fun currentMonth(): String {
        val df: DateFormat = SimpleDateFormat(SIMPLE_MONTH_FORMAT, Locale.US)
        val today: Date = Calendar.getInstance().time
        return df.format(today)
    }


    /**
     * generate random string from CHARACTER_RANGE of a given length
     */
    fun getRandomString(sizeOfRandomString: Int): String {
        val random = Random()
        // A size of 0 gives an empty string. A negative size makes StringBuilder throw.
        val sb = StringBuilder(sizeOfRandomString)
        // Each character is drawn independently from the 36 characters of CHARACTER_RANGE, so
        // repeats are possible.
        for (i in 0 until sizeOfRandomString) sb.append(
            CHARACTER_RANGE[random.nextInt(
                CHARACTER_RANGE.length
            )]
        )
        return sb.toString()
    }


    /**
     * This gives 24-hour time without seconds, for example "14:05".
     */
    fun short_timeStamp(): String {
        val dtf = DateTimeFormatter.ofPattern(SHORT_TIME_FORMAT, Locale.US)
        val now = LocalDateTime.now()
        return dtf.format(now)
    }

    /**
     * HH is 24-hour time, so 2 pm shows as "14:05:09".
     */
    fun timeStamp(): String {
        val dtf = DateTimeFormatter.ofPattern(TIME_FORMAT, Locale.US)
        val now = LocalDateTime.now()
        return dtf.format(now)
    }

    fun yearStamp(): String {
        val dtf = DateTimeFormatter.ofPattern(YEAR_FORMAT, Locale.US)
        val now = LocalDateTime.now()
        return dtf.format(now)
    }

    /**
     * get the short time from the string time
     * @param time -> the time in the format HH:mm:ss
     * @return the time in the format hh:mm a
     */
    @Throws(ParseException::class)
    fun shortTime(time: String): String? {
        val outputFormat: DateFormat = SimpleDateFormat(SHORT_TIME_FORMAT_ext, Locale.US)
        val inputFormat: DateFormat = SimpleDateFormat(TIME_FORMAT, Locale.US)
        // This throws ParseException unless the input matches HH:mm:ss. For example, "14:05:00"
        // becomes "02:05 PM".
        val date = inputFormat.parse(time)
        return outputFormat.format(date)
    }

    /**
     * Compute age based on the users date of birth
     *
     * @param year -> year of birth
     * @param month -> month of birth
     * @param day -> day in a month of birth
     */
    fun getAge(year: Int, month: Int, day: Int): String {
        val dob = Calendar.getInstance()
        val today = Calendar.getInstance()
        // This sets year, month and day in place through Calendar.set. The month is zero-based, so
        // 0 is January. The time of day stays at the current time.
        dob[year, month] = day
        var age: Int = today[Calendar.YEAR] - dob[Calendar.YEAR]
        // This compares day of year only. If the birthday's day has not come yet this year, one
        // year is taken off. For example, a birth on day 200 checked on day 150 counts one year
        // less.
        if (today[Calendar.DAY_OF_YEAR] < dob[Calendar.DAY_OF_YEAR]) {
            age--
        }
        return age.toString()
    }

    /**
     * Check for validity of email
     *
     * @param email -> string of email to be checked
     */
    fun isValidEmail(email: String): Boolean {
        // This uses Android's built-in address pattern, and the whole string must match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    /*** PARAMS VALIDATOR     */

    /**
     * a function validate the length of a string againt a given length
     * @param string -> string to be measured
     * @param length -> specified length
     * */
    fun isValidLength(string: String, length: Int): Boolean {
        // The string is trimmed first, so one made only of whitespace counts as length 0.
        return string.trim().length >= length
    }

    /**
     * checks whether two strings are equal once trimmed
     * @param string -> first string
     * @param string1 -> second string
     * */
    fun isEqualTo(string: String, string1: String): Boolean {
        // Surrounding whitespace is ignored, but case still matters.
        return string.trim() == string1.trim()
    }

    /**
     * checks whether two integers are equal
     * @param i -> first integer
     * @param int2 -> second integer
     * */
    fun isEqualToInt(i: Int, int2: Int): Boolean {
        return i == int2
    }

    /**
     * validate for valid country picker
    * */
    fun isValidCpp(ccp: CountryCodePicker): Boolean {
        return ccp.isValid
    }


    /**
     * converts provided score out of a given total to a percentage, 0 when the score exceeds the total
     */
    fun computeToPercentage(score: Int, total: Int): Int {
        // Math.round returns a Long, so toInt() narrows it. For example, score 3 of total 8 gives
        // 3 / 8 * 100 = 37.5, which rounds to 38. When both are 0, the division gives NaN and
        // Math.round turns that into 0. A positive score over a total of 0 is caught by the score
        // > total check first.
        return if (score > total) 0 else Math.round(score.toDouble() / total * 100.0).toInt()
    }


    fun bitmapDescriptorFromVector(
        context: Context,
        vectorDrawableResourceId: Int
    ): BitmapDescriptor {
        // The !! throws if the resource id resolves to no drawable. The two getDrawable calls each
        // get their own bounds, so they are drawn as two separate layers.
        val background =
            ContextCompat.getDrawable(context, vectorDrawableResourceId)!!
        background.setBounds(0, 0, background.intrinsicWidth, background.intrinsicHeight)
        val vectorDrawable = ContextCompat.getDrawable(
            context, vectorDrawableResourceId
        )!!
        // The second copy of the drawable is shifted 60 px right and 40 px down over the first.
        // The bitmap is only the intrinsic size, so the canvas clips whatever of the shifted copy
        // falls past the right and bottom edges.
        vectorDrawable.setBounds(
            60,
            40,
            vectorDrawable.intrinsicWidth + 60,
            vectorDrawable.intrinsicHeight + 40
        )
        // The bitmap is sized to the background alone, and ARGB_8888 keeps transparency around the
        // icon.
        val bitmap = Bitmap.createBitmap(
            background.intrinsicWidth, background.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        background.draw(canvas)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    /**
     * this method is used to prepare a file to be uploaded as a multipart form part
     * @partName -> name of the form part to be used
     * @fileUri -> uri of the selected file
     */
    fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        // The File is built from the URI's path component, and its name becomes the filename of
        // the form part.
        val file = File(fileUri.path)
    Log.i("here is error", file.absolutePath)
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse(URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"), file)
        // partName is the form field name the server reads the file from.
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }


    val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    fun hasPermissions(context: Context): Boolean {

        var hasPermission = true

        // Every entry of permissions must be granted. The loop stops at the first one that is not.
        for (permission in permissions) {
            if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    hasPermission = false
                    break
                }
                continue
            }
            val res = ActivityCompat.checkSelfPermission(context, permission)
            if (res != PackageManager.PERMISSION_GRANTED) {
                // It lacks one of the permissions.
                hasPermission = false
                break
            }
        }

        return hasPermission
    }

    fun loadModules(context: Context?): Array<String> {
        // This throws a NullPointerException when context is null.
        val sharedPref: SharePref = SharePref.getInstance(context!!)
        val user = sharedPref.user
        // split on "," keeps empty pieces, so a blank list gives one empty entry instead of an
        // empty array.
        return user.modules.split(",").toTypedArray()
    }

    fun loadPermissions(context: Context?): Array<String> {
        // This throws a NullPointerException when context is null.
        val sharedPref: SharePref = SharePref.getInstance(context!!)
        val user = sharedPref.user
        // As with loadModules, a blank list gives a single empty entry.
        return user.permissions.split(",").toTypedArray()
    }

    /**
     * disables the button when disable is true and enables it again when false
     */
    fun btnDisabler(button: View, disable: Boolean) {
        button.isEnabled = !disable
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // This inserts the bitmap into the device's image store under the title "Title" and
        // returns the URI as a string.
        val path =
            MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

}
