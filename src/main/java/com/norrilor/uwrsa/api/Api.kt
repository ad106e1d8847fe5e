package com.norrilor.uwrsa.api

import com.norrilor.uwrsa.models.Inspection_Summary
import com.norrilor.uwrsa.models.Permissions
import com.norrilor.uwrsa.models.Roles
import com.norrilor.uwrsa.models.Screens
import com.norrilor.uwrsa.models.Users
import com.norrilor.uwrsa.models.Warehouse_types
import com.norrilor.uwrsa.models.Warehouses
import com.norrilor.uwrsa.models.Wh_Types
import com.norrilor.uwrsa.models.uploads.DocumentationUploads
import com.norrilor.uwrsa.models.uploads.ElectricalUploads
import com.norrilor.uwrsa.models.uploads.EwrsaUploads
import com.norrilor.uwrsa.models.uploads.FireUploads
import com.norrilor.uwrsa.models.uploads.GeneralUploads
import com.norrilor.uwrsa.models.uploads.HygieneUploads
import com.norrilor.uwrsa.models.uploads.LabellingUploads
import com.norrilor.uwrsa.models.uploads.LaboratoryUploads
import com.norrilor.uwrsa.models.uploads.OtherUploads
import com.norrilor.uwrsa.models.uploads.OwnershipUploads
import com.norrilor.uwrsa.models.uploads.PersonelUploads
import com.norrilor.uwrsa.models.uploads.PestUploads
import com.norrilor.uwrsa.models.uploads.ProcessingPlanUploads
import com.norrilor.uwrsa.models.uploads.SecurityUploads
import com.norrilor.uwrsa.models.uploads.StorageUploads
import com.norrilor.uwrsa.models.uploads.StructureUploads
import com.norrilor.uwrsa.models.uploads.VentilationUploads
import com.norrilor.uwrsa.models.variables.Distribution
import com.norrilor.uwrsa.models.variables.Documenation
import com.norrilor.uwrsa.models.variables.Electrical_System
import com.norrilor.uwrsa.models.variables.EwrsaEquipment
import com.norrilor.uwrsa.models.variables.Fire
import com.norrilor.uwrsa.models.variables.General_Equipment
import com.norrilor.uwrsa.models.variables.Hygiene
import com.norrilor.uwrsa.models.variables.Labelling
import com.norrilor.uwrsa.models.variables.Laboratory
import com.norrilor.uwrsa.models.variables.Ownerships
import com.norrilor.uwrsa.models.variables.Personnels
import com.norrilor.uwrsa.models.variables.Pest
import com.norrilor.uwrsa.models.variables.ProcessingPlan
import com.norrilor.uwrsa.models.variables.Security
import com.norrilor.uwrsa.models.variables.Structures
import com.norrilor.uwrsa.models.variables.Ventilation
import com.norrilor.uwrsa.models.variables.inspections.DocumentationData
import com.norrilor.uwrsa.models.variables.inspections.ElectricalData
import com.norrilor.uwrsa.models.variables.inspections.FireData
import com.norrilor.uwrsa.models.variables.inspections.GeneralData
import com.norrilor.uwrsa.models.variables.inspections.HygieneData
import com.norrilor.uwrsa.models.variables.inspections.LabellingData
import com.norrilor.uwrsa.models.variables.inspections.LaboratoryData
import com.norrilor.uwrsa.models.variables.inspections.OwnershipData
import com.norrilor.uwrsa.models.variables.inspections.PersonelData
import com.norrilor.uwrsa.models.variables.inspections.PestData
import com.norrilor.uwrsa.models.variables.inspections.ProcessingPlanData
import com.norrilor.uwrsa.models.variables.inspections.SecurityData
import com.norrilor.uwrsa.models.variables.inspections.StorageData
import com.norrilor.uwrsa.models.variables.inspections.StructureData
import com.norrilor.uwrsa.models.variables.inspections.VentilationData
import com.norrilor.uwrsa.models.variables.inspections.eWRSAData
import com.norrilor.uwrsa.response.DefaultResponse
import com.norrilor.uwrsa.response.LoginResponse
import com.norrilor.uwrsa.response.PendingInspectionResponse
import com.norrilor.uwrsa.response.RoleResponse
import com.norrilor.uwrsa.response.SingleUserResponse
import com.norrilor.uwrsa.response.UserResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/*-----------------ONLINE DATABASE(for adding and getting data online)----------------*/
interface Api {

    /*-----------------------------MASTER Table API CALLS-------------------------------*/
    //getting all the roles on the cloud database
    @POST("user_roles")
    suspend fun getRemoteRolez(): List<Roles>

    //getting all the screens on the cloud database
    @POST("screens")
    suspend fun getRemoteScreens(): List<Screens>

    //getting all the users on the cloud database
    @POST("users")
    suspend fun getRemoteUsers(): List<Users>

    //getting all the permissions on the Cloud Database
    @POST("permissions")
    suspend fun getRemotePermissions(): List<Permissions>

    //getting all the warehouses on the cloud database added ealier
    @POST("warehouses")
    suspend fun getRemoteWarehouses():List<Warehouses>

    //getting all the warehouse typess on the cloud database added ealier
    @POST("wh_types")
    suspend fun getRemoteWHtypes():List<Wh_Types>

    //getting all the inspection summary on the cloud database added ealier
    @POST("inspection_summary_demo")
    suspend fun getInspectionSummary():List<Inspection_Summary>

    /*---------------------------OWNERSHIP API CALLS-----------------------------------*/
    //getting all metadata for ownership on the cloud database
    @POST("variables/ownerships")
    suspend fun getRemoteOwnerships(): List<Ownerships>

    //getting all metadata for ownership on the inspection databse
    @POST("variables/inspections/ownership")
    suspend fun getOwnershipData(): List<OwnershipData>

    //getting uploaded data for ownership
    @POST("vendor/uploads/ownership")
    suspend fun getOwnershipUploads(): List<OwnershipUploads>

    //uploading the ownership meta data together with its files to the server
    @Multipart
    @POST("variables/inspect/ownership")
    fun saveOwnershipWithUploads(
        @Part files:List<MultipartBody.Part>,
        @Part("inspection") inspection_id:String,
        @Part("selection") selection:String,
        @Part("remarks") remarks:String,
        @Part("user_id") user_id:String
    ):Call<DefaultResponse>
    /*------------------------------------------------------------------------------------------*/

    /*-----------------------------WARHOUSE STRUCTURE API CALLS-----------------------------------*/
    //getting all metadata for warehouse structures on the cloud data base
    @POST("variables/structure")
    suspend fun getRemoteStructures(): List<Structures>

    //getting all metadata for warehouse structures on the inspection database
    @POST("variables/inspections/structure")
    suspend fun getStructureData(): List<StructureData>

    //get all uploaded warehouse structure images from the server
    @POST("vendor/uploads/structure")
    suspend fun getStructureUploads(): List<StructureUploads>
    /*------------------------------ELECTRICAL SYSTEMS API CALLS ---------------------------------*/
    //getting all metadata for electrical systems on cloud database
    @POST("variables/electrical_system")
    suspend fun getRemoteElectrical_System(): List<Electrical_System>

    //getting all metadata for electrical systems on the inspection database
    @POST("variables/inspections/electrical")
    suspend fun getElectricalData(): List<ElectricalData>

    //getting uploaded data for electrical systems
    @POST("vendor/uploads/electrical")
    suspend fun getElectricalUploads(): List<ElectricalUploads>
    /*-----------------------------------HYGIENE API CALLS--------------------------------------*/
    //getting all metadata for hygiene on cloud database
    @POST("variables/hygiene")
    suspend fun getRemoteHygiene(): List<Hygiene>

    //getting all metadata for hygiene on inspection database
    @POST("variables/inspections/hygiene")
    suspend fun getHygieneData(): List<HygieneData>

    //getting all metadata for hygiene uploads
    @POST("vendor/uploads/hygiene")
    suspend fun getHygieneUploads(): List<HygieneUploads>
    /*------------------------------GENERAL EQUIPMENT API CALLS-------------------------------*/
    //getting all metadata for general equipment on the cloud database
    @POST("variables/general_equipment")
    suspend fun getRemoteGeneral_Equipment(): List<General_Equipment>

    //getting all metadata for general equipment on the inspection database
    @POST("variables/inspections/general")
    suspend fun getGeneralData(): List<GeneralData>

    //getting all metadata for general equipment uploads from the server
    @POST("vendor/uploads/general")
    suspend fun getGeneralUploads(): List<GeneralUploads>

    //Uploading to the server the meta data on the general inspection page method call
    @Multipart
    @POST("variables/inspect/general_inspection")
    fun generalInspection(
        @Part files:List<MultipartBody.Part>,
        @Part("inspection") inspection_id:String,
        @Part("selection") selection:String,
        @Part("remarks") remarks:String,
        @Part("user_id") user_id:String,
        @Part("parameter_table") parameter_table:String,
        @Part("upload_table") upload_table:String,
        @Part("parameter_field") parameter_field:String
    ):Call<DefaultResponse>
    /*------------------------------LABELLING API CALLS----------------------------------------*/
    //getting all metadata for labelling on the cloud database
    @POST("variables/labelling")
    suspend fun getRemoteLabelling(): List<Labelling>

    //getting all labelling inspection data from the server
    @POST("variables/inspections/labelling")
    suspend fun getLabellingData(): List<LabellingData>

    //getting all labelling uploads from the server
    @POST("vendor/uploads/labelling")
    suspend fun getLabellingUploads(): List<LabellingUploads>
    /*----------------------FIRE AND WALFARE EQUIPMENT API CALLS--------------------------*/
    //gettin data from the remote database for the metadata for fire and walfare equipment
    @POST("variables/fire")
    suspend fun getRemoteFire(): List<Fire>

    //getting inspection meta data for the fire and walfare equipment
    @POST("variables/inspections/fire")
    suspend fun getFireData(): List<FireData>

    //getting all uploads for the fire and walfare equipment services
    @POST("vendor/uploads/fire")
    suspend fun getFireUploads(): List<FireUploads>
    /*----------------------------distribution API CALLS-----------------------------*/
    //getting metadata for distribution from the remote database
    @POST("variables/distribution")
    suspend fun getRemoteDistribution(): List<Distribution>

    /*----------------------------laboratories API CALLS---------------------------*/
    //getting all metadata for laboratory from the remote database
    @POST("variables/laboratory")
    suspend fun getRemoteLaboratories(): List<Laboratory>

    //getting laboratory inspection meta data from the server
    @POST("variables/inspections/laboratory")
    suspend fun getLaboratoryData(): List<LaboratoryData>

    //getting all uploaded meta data from the server
    @POST("vendor/uploads/laboratory")
    suspend fun getLaboratoryUploads(): List<LaboratoryUploads>
    /*-------------------------security services API CALLS-------------------*/
    //getting all the metadata of the security from the remote Database
    @POST("variables/security")
    suspend fun getRemoteSecurity(): List<Security>

    //getting all security meta data from the implemented inspection database
    @POST("variables/inspections/security")
    suspend fun getSecurityData(): List<SecurityData>

    //getting all the security meta data uploaded on the server database
    @POST("vendor/uploads/security")
    suspend fun getSecurityUploads(): List<SecurityUploads>
    /*----------------------Personel services API CALLS---------------------*/
    //getting all the personel metadata from the remote database
    @POST("variables/personnel")
    suspend fun getRemotePersonnel(): List<Personnels>

    //getting the same data from the implemented inspection database
    @POST("variables/inspections/personnel")
    suspend fun getPersonnelData(): List<PersonelData>

    //getting the persone metadata from the uploads database on the server
    @POST("vendor/uploads/personnel")
    suspend fun getPersonnelUploads(): List<PersonelUploads>
    /*--------------------ventillation API CALLS--------------------------*/
    //getting all meta daya from the remote database for ventillation on the server
    @POST("variables/ventillation")
    suspend fun getRemoteVentilation(): List<Ventilation>

    //getting ventillation metadata from the inspection database
    @POST("variables/inspections/ventilation")
    suspend fun getVentilationData(): List<VentilationData>

    //pulling all the the ventilaton uploads from the server database
    @POST("vendor/uploads/ventilation")
    suspend fun getVentilationUploads(): List<VentilationUploads>
    /*------------------------Processing plan API CALLS-----------------------*/
    //getting all metadata for Processing Plan from the cloud database
    @POST("variables/processing_plan")
    suspend fun getRemoteProcessingPlan(): List<ProcessingPlan>

    //getting all metadata from the inspection database
    @POST("variables/inspections/processing_plan")
    suspend fun getProcessingPlanData(): List<ProcessingPlanData>

    //getting all uploaded metadata from the server
    @POST("vendor/uploads/processing_plan")
    suspend fun getProcessingPlanUploads(): List<ProcessingPlanUploads>
    /*------------------------Pest Management API CALLS------------------------*/
    //getting all metadata for Pest Management from the cloud database
    @POST("variables/pest_mgt")
    suspend fun getRemotePest(): List<Pest>

    //getting all metadata from the inspection database
    @POST("variables/inspections/pest")
    suspend fun getPestData(): List<PestData>

    //getting all the uploaded metadata from the server database
    @POST("vendor/uploads/pest")
    suspend fun getPestUploads(): List<PestUploads>
    /*-----------------------Storage API CALLS------------------------*/
    //getting a list of all the storage inspection data from the server
    @POST("variables/inspections/storage")
    suspend fun getStorageData():List<StorageData>

    //getting a list of all the uploaded information for storage
    @POST("vendor/uploads/storage")
    suspend fun getStorageUploads():List<StorageUploads>
    /*-------------------------Documentation API CALLS-------------------*/
    //getting all documentation metadata from the remote database
    @POST("variables/documentation")
    suspend fun getRemoteDocumenation():List<Documenation>

    //getting all  the documentations from the inspection database
    @POST("variables/inspections/documentation")
    suspend fun getDocumentationData():List<DocumentationData>

    //getting all the uplodas on the server for uwsa inspection documentation
    @POST("vendor/uploads/documentation")
    suspend fun getDocumentationUploads():List<DocumentationUploads>
    /*---------------------------Other Uploads API CALLS-----------------------*/
    //getting all uploads for the other section
    @POST("vendor/uploads/other")
    suspend fun getOtherUploads():List<OtherUploads>

    /*-----------------------eWRSA Service API CALLS---------------------------*/

    /*************************** apis to get metadata for ewrsa from the remote server *********************/
    @POST("variables/ewrsa_equipments")
    suspend fun getRemoteEwrsaEquipment():List<EwrsaEquipment>
    /*************************get all ewrsa inspection meta data from the server*******************/
    @POST("variables/inspections/ewrsa")
    suspend fun getEwrsaData():List<eWRSAData>
    /**************************getting all ewrsa uploads from the server********/
    @POST("vendor/uploads/ewrsa")
    suspend fun geEwrsaUploads():List<EwrsaUploads>

    /*-----------------------------eWRSA savings--------------------------------------*/
    @Multipart
    @POST("variables/inspect/others")
    fun saveRecommendations(
        @Part files:List<MultipartBody.Part>,
        @Part("inspection_id") inspection_id:String,
        @Part("remarks") remarks:String,
        @Part("recommendations") recommendations:String,
        @Part("user_id") user_id:String
    ):Call<DefaultResponse>

    //validating the general uploads for the ewrsa page whether there was anything in the pass
    @FormUrlEncoded
    @POST("variables/validators/others")
    fun validateRecommendations(
        @Field("inspection_id") inspection_id:String
    ):Call<DefaultResponse>

    //validating that there is at least on parameter and one upload entered otherwise continue to to the next step
    @FormUrlEncoded
    @POST("variables/validators/ownership")
    fun validateOwnershipParameter(
        @Field("inspection_id") inspection_id:String,
        @Field("table_name") table_name:String
    ):Call<DefaultResponse>

    /*-----------------user management system calls-------------------------------*/
    //getting all the user roles from the remote servers

    @POST("fetch_roles")
    fun getRemoteRoles():Call<RoleResponse>

    //getting all the users on live from the server as oppose to the local server
    @POST("users_list")
    fun getUserOnLive():Call<UserResponse>

    //seaarching for a single users details on the live dqatabase
    @FormUrlEncoded
    @POST("search_user")
    fun searchUserFromLiveDB(
        @Field("user_id") user_id:String
    ):Call<SingleUserResponse>

    //adding roles on the server database
    @FormUrlEncoded
    @POST("create_role")
    fun createRole(
        @Field("role_name") role_name:String
    ):Call<DefaultResponse>

    //updating roles permissions
    @FormUrlEncoded
    @POST("update_permissions")
    fun updateRoles(
            @Field("permissions") permissions:String,
            @Field("role_id") role_id:Int
    ):Call<DefaultResponse>

    @FormUrlEncoded
    @POST("create_user")
    fun createUser(
        @Field("first_name") first_name:String,
        @Field("last_name") last_name: String,
        @Field("email") email:String,
        @Field("phone") phone:String,
        @Field("role") role_id:String,
        @Field("password") password:String,
    ):Call<DefaultResponse>

    @FormUrlEncoded
    @POST("update_password")
    fun updatePassword(
        @Field("user_id") user_id: String,
        @Field("old_password") old_password: String,
        @Field("new_password") new_password: String
    ): Call<DefaultResponse>

    /******** * *warehouse types creation api call*/
    @FormUrlEncoded
    @POST("create_wh_type")
    fun createWHtype(
            @Field("type_name") type_name:String,
            @Field("user_id") user_id: String
    ):Call<DefaultResponse>

    /**
     * Every value goes as text, numeric or not, so the caller decides the number format.
     * Double.toString() of a latitude 0.3476 gives "0.3476", while String.format under a locale
     * with a comma decimal separator would send "0,3476". The keys must match the server exactly,
     * including the camel-case "latLoc" and "longLoc" beside the snake-case ones. The trailing
     * comma after the last parameter is Kotlin syntax and adds no field.
     */
    @FormUrlEncoded
    @POST("create_warehouse")
    fun createWarehouse(
        @Field("name") name: String,
        @Field("plot_number") plot_number: String,
        @Field("storage_capacity") storage_capacity: String,
        @Field("type") type: String,
        @Field("postal_address") postal_address: String,
        @Field("latLoc") latLoc: String,
        @Field("longLoc") longLoc: String,
        @Field("person_name") person_name: String,
        @Field("person_phone") person_phone: String,
        @Field("person_email") person_email: String,
        @Field("user_id") user_id: String,
        @Field("district") district: String,
    ):Call<DefaultResponse>

    /**************** USER LOGINS START HERE DO NOT MESS WITH THEM   *****************************************/

    @FormUrlEncoded
    @POST("user_login")
    fun userLoginApi(
        @Field("email_id") email: String,
        @Field("password_id") password: String,
    ): Call<LoginResponse>

    /**************************************************  WAREHOUSES *******************************************/
    @FormUrlEncoded
    @POST("pending_inspection")
    fun pendingInspection(
            @Field("warehouse_id") warehouse_id: String
    ):Call<PendingInspectionResponse>

    //starting an inspection for any particular warehouse
    @FormUrlEncoded
    @POST("start_inspection")
    fun startInspection(
            @Field("warehouse_id") warehouse_id: String,
            @Field("user_id") user_id: Int
    ):Call<DefaultResponse>

    /**
     * This is a POST with no body parameter, like the other list getters, so Retrofit sends an
     * empty request body. As a suspend function it returns the decoded list directly. A non-2xx
     * status throws HttpException, a network failure throws IOException, and a reply whose top
     * level is not a JSON array fails in Gson, so callers need try/catch. It reads
     * "warehouse_types" into Warehouse_types, separate from "wh_types" and Wh_Types above.
     */
    @POST("warehouse_types")
    suspend fun getWarehouseTypesFromRemote():List<Warehouse_types>

}
