/*
 * Builds and wires the app's object graph as a tree of nested components: one application-wide
 * root, then retained-activity, activity, fragment, view, view-with-fragment, service and
 * ViewModel components, each made by its own builder and holding references to its parents. The
 * root creates one Retrofit, one Api and one MyRoomDb through memoizing providers, and every lower
 * component reaches them through its singletonC reference. Fragments, the Login activity and
 * ShowMap get the Api or the database written into their members, while ViewModels are built on
 * demand from a name-keyed provider map. The root must be built through Builder with an
 * ApplicationContextModule before anything else is requested.
 */
package com.norrilor.uwrsa.utils;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.norrilor.uwrsa.api.Api;
import com.norrilor.uwrsa.api.RetrofitHelper;
import com.norrilor.uwrsa.api.RetrofitHelper_ProvideAppApiFactory;
import com.norrilor.uwrsa.api.RetrofitHelper_ProvideDatabaseFactory;
import com.norrilor.uwrsa.api.RetrofitHelper_ProvideRetrofitFactory;
import com.norrilor.uwrsa.cache.MyRoomDb;
import com.norrilor.uwrsa.repository.SaveSyncRepo;
import com.norrilor.uwrsa.repository.SyncValidateInspection;
import com.norrilor.uwrsa.repository.SyncValidateRepo_Demo;
import com.norrilor.uwrsa.repository.system.InspectionSummaryRepo;
import com.norrilor.uwrsa.repository.system.PermissionRepo;
import com.norrilor.uwrsa.repository.system.RolesRepo;
import com.norrilor.uwrsa.repository.system.ScreensRepo;
import com.norrilor.uwrsa.repository.system.UsersRepo;
import com.norrilor.uwrsa.repository.system.WarehouseRepo;
import com.norrilor.uwrsa.repository.system.WarehouseTypeRepo;
import com.norrilor.uwrsa.repository.system.WhTypesRepo;
import com.norrilor.uwrsa.repository.variables.DistributionRepo;
import com.norrilor.uwrsa.repository.variables.DocumentationRepo;
import com.norrilor.uwrsa.repository.variables.ElectrialSystemRepo;
import com.norrilor.uwrsa.repository.variables.EwrsaEquipmentRepo;
import com.norrilor.uwrsa.repository.variables.FireRepo;
import com.norrilor.uwrsa.repository.variables.GeneralEquipmentRepo;
import com.norrilor.uwrsa.repository.variables.HygieneRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.DocumentationDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.ElectricalDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.EwrsaDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.FireDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.GeneralDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.HygieneDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.LabellingDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.LaboratoryDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.OwnershipDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.PersonnelDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.PestDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.ProcessingPlanDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.SecurityDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.StorageDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.StructureDataRepo;
import com.norrilor.uwrsa.repository.variables.Inspection.VentilationDataRepo;
import com.norrilor.uwrsa.repository.variables.LabellingRepo;
import com.norrilor.uwrsa.repository.variables.LaboratoryRepo;
import com.norrilor.uwrsa.repository.variables.OwnershipRepo;
import com.norrilor.uwrsa.repository.variables.PersonnelRepo;
import com.norrilor.uwrsa.repository.variables.PestRepo;
import com.norrilor.uwrsa.repository.variables.ProcessingPlanRepo;
import com.norrilor.uwrsa.repository.variables.SecurityRepo;
import com.norrilor.uwrsa.repository.variables.StructureRepo;
import com.norrilor.uwrsa.repository.variables.VentilationRepo;
import com.norrilor.uwrsa.repository.variables.uploads.DocumentationUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.ElectricalUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.EwrsaUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.FireUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.GeneralUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.HygieneUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.LabellingUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.LaboratoryUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.OtherUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.OwnershipUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.PersonelUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.PestUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.ProcessingPlanUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.SecurityUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.StorageUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.StructureUploadRepo;
import com.norrilor.uwrsa.repository.variables.uploads.VentilationUploadRepo;
import com.norrilor.uwrsa.screens.Home;
import com.norrilor.uwrsa.screens.Login;
import com.norrilor.uwrsa.screens.Login_MembersInjector;
import com.norrilor.uwrsa.ui.forms.EwrsEquipment;
import com.norrilor.uwrsa.ui.forms.EwrsEquipment_MembersInjector;
import com.norrilor.uwrsa.ui.forms.FacilityOwnership;
import com.norrilor.uwrsa.ui.forms.FacilityOwnership_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Documentation;
import com.norrilor.uwrsa.ui.forms.Form_Documentation_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Electrical_System;
import com.norrilor.uwrsa.ui.forms.Form_Electrical_System_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Equipment;
import com.norrilor.uwrsa.ui.forms.Form_Equipment_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Fire;
import com.norrilor.uwrsa.ui.forms.Form_Fire_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Hygiene;
import com.norrilor.uwrsa.ui.forms.Form_Hygiene_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Labelling;
import com.norrilor.uwrsa.ui.forms.Form_Labelling_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Laboratory;
import com.norrilor.uwrsa.ui.forms.Form_Laboratory_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Misc;
import com.norrilor.uwrsa.ui.forms.Form_Misc_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Personeel;
import com.norrilor.uwrsa.ui.forms.Form_Personeel_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Pest;
import com.norrilor.uwrsa.ui.forms.Form_Pest_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Processing;
import com.norrilor.uwrsa.ui.forms.Form_Processing_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Security;
import com.norrilor.uwrsa.ui.forms.Form_Security_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Storage;
import com.norrilor.uwrsa.ui.forms.Form_Storage_MembersInjector;
import com.norrilor.uwrsa.ui.forms.Form_Ventilation;
import com.norrilor.uwrsa.ui.forms.Form_Ventilation_MembersInjector;
import com.norrilor.uwrsa.ui.forms.WarehouseStructure;
import com.norrilor.uwrsa.ui.forms.WarehouseStructure_MembersInjector;
import com.norrilor.uwrsa.ui.home.HomeFragment;
import com.norrilor.uwrsa.ui.inspection.InspectionFragment;
import com.norrilor.uwrsa.ui.inspection.NewInspection;
import com.norrilor.uwrsa.ui.inspection.NewInspection_MembersInjector;
import com.norrilor.uwrsa.ui.inspection.WarehouseInspections;
import com.norrilor.uwrsa.ui.inspection.WarehouseInspections_MembersInjector;
import com.norrilor.uwrsa.ui.reports.InspectionReport;
import com.norrilor.uwrsa.ui.reports.UserReport;
import com.norrilor.uwrsa.ui.reports.WarehouseInspectionReports;
import com.norrilor.uwrsa.ui.settings.AccessControl;
import com.norrilor.uwrsa.ui.settings.AccessControl_MembersInjector;
import com.norrilor.uwrsa.ui.settings.CreateNewWHType;
import com.norrilor.uwrsa.ui.settings.CreateNewWHType_MembersInjector;
import com.norrilor.uwrsa.ui.settings.MyAccount;
import com.norrilor.uwrsa.ui.settings.MyAccount_MembersInjector;
import com.norrilor.uwrsa.ui.settings.WarehouseTypes;
import com.norrilor.uwrsa.ui.users.CreateUserRole;
import com.norrilor.uwrsa.ui.users.CreateUserRole_MembersInjector;
import com.norrilor.uwrsa.ui.users.ManageRole;
import com.norrilor.uwrsa.ui.users.ManageRole_MembersInjector;
import com.norrilor.uwrsa.ui.users.ManageUsers;
import com.norrilor.uwrsa.ui.users.RegisterUser;
import com.norrilor.uwrsa.ui.users.RegisterUser_MembersInjector;
import com.norrilor.uwrsa.ui.users.UserRoles;
import com.norrilor.uwrsa.ui.uwrsa.parameters.DocumentationDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.ElectricalDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.EwrsaDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.FireDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.GeneralDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.HygieneDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.LabellingDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.LaboratoryDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.OwnershipDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.PersonelDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.PestDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.ProcessingPlanDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.SecurityDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.StorageDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.StructureDetails;
import com.norrilor.uwrsa.ui.uwrsa.parameters.VentillationDetails;
import com.norrilor.uwrsa.ui.warehouses.ListWarehouses;
import com.norrilor.uwrsa.ui.warehouses.RegisterWarehouses;
import com.norrilor.uwrsa.ui.warehouses.RegisterWarehouses_MembersInjector;
import com.norrilor.uwrsa.ui.warehouses.ShowMap;
import com.norrilor.uwrsa.ui.warehouses.ShowMap_MembersInjector;
import com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel;
import com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.PermissionViewModel;
import com.norrilor.uwrsa.viewmodels.PermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.RolesViewModel;
import com.norrilor.uwrsa.viewmodels.RolesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.SampleTest;
import com.norrilor.uwrsa.viewmodels.SampleTest_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.ScreenViewModel;
import com.norrilor.uwrsa.viewmodels.ScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.UsersViewModel;
import com.norrilor.uwrsa.viewmodels.UsersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.ValidateSyncInspectionViewModel;
import com.norrilor.uwrsa.viewmodels.ValidateSyncInspectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel;
import com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.WarehouseTypesViewModel;
import com.norrilor.uwrsa.viewmodels.WarehouseTypesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.WarehouseViewModel;
import com.norrilor.uwrsa.viewmodels.WarehouseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.WhTypesViewModel;
import com.norrilor.uwrsa.viewmodels.WhTypesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.DistributionViewModel;
import com.norrilor.uwrsa.viewmodels.variables.DistributionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.DocumentationViewModel;
import com.norrilor.uwrsa.viewmodels.variables.DocumentationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.ElectricalSystemViewModel;
import com.norrilor.uwrsa.viewmodels.variables.ElectricalSystemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.EwrsaEquipmentViewmodel;
import com.norrilor.uwrsa.viewmodels.variables.EwrsaEquipmentViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.FireViewModel;
import com.norrilor.uwrsa.viewmodels.variables.FireViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.GeneralEquipmentViewModel;
import com.norrilor.uwrsa.viewmodels.variables.GeneralEquipmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.HygieneViewModel;
import com.norrilor.uwrsa.viewmodels.variables.HygieneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.DocumenationDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.DocumenationDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.ElectricalDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.ElectricalDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.EwrsaDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.EwrsaDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.FireDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.FireDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.GeneralDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.GeneralDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.HygieneDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.HygieneDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.LabellingDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.LabellingDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.LaboratoryDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.LaboratoryDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.OwnershipDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.OwnershipDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.PersonelDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.PersonelDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.PestDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.PestDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.ProcessingPlanDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.ProcessingPlanDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.SecurityDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.SecurityDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.StorageDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.StorageDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.StructureDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.StructureDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.VentilationDataViewModel;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.VentilationDataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.LabellingViewModel;
import com.norrilor.uwrsa.viewmodels.variables.LabellingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.LaboratorytViewmodel;
import com.norrilor.uwrsa.viewmodels.variables.LaboratorytViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.OwnershipViewmodel;
import com.norrilor.uwrsa.viewmodels.variables.OwnershipViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.PersonnelViewModel;
import com.norrilor.uwrsa.viewmodels.variables.PersonnelViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.PestViewModel;
import com.norrilor.uwrsa.viewmodels.variables.PestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.ProcessingPlanViewModel;
import com.norrilor.uwrsa.viewmodels.variables.ProcessingPlanViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.SecurityViewModel;
import com.norrilor.uwrsa.viewmodels.variables.SecurityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.StructureViewmodel;
import com.norrilor.uwrsa.viewmodels.variables.StructureViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.VentiallationViewModel;
import com.norrilor.uwrsa.viewmodels.variables.VentiallationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.DocumentationUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.DocumentationUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.ElectricalUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.ElectricalUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.EwrsaUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.EwrsaUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.FireUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.FireUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.GeneralUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.GeneralUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.HygieneUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.HygieneUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.LabellingUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.LabellingUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.LaboratoryUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.LaboratoryUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.OthersUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.OthersUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.OwnershipUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.OwnershipUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.PersonelUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.PersonelUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.PestUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.PestUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.ProcessingPlanUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.ProcessingPlanUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.SecurityUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.SecurityUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.StorageUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.StorageUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.StructureUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.StructureUploadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.norrilor.uwrsa.viewmodels.variables.uploads.VentillationUploadViewModel;
import com.norrilor.uwrsa.viewmodels.variables.uploads.VentillationUploadViewModel_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The unchecked and raw-type warnings come from the casts in the SwitchingProvider get methods and
 * from the raw Provider casts in getHiltViewModelMap, where each Provider of a concrete ViewModel
 * type has to be stored as a Provider of ViewModel.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
   
})
public final class DaggerUWRSA_HiltComponents_SingletonC extends UWRSA_HiltComponents.SingletonC {
  // Kept as a field rather than used only during construction, because myRoomDb() and
  // ActivityCImpl.getHiltInternalFactoryFactory read the Application from it each time they run,
  // which can be long after the constructor returns.
  private final ApplicationContextModule applicationContextModule;

  // Assigned by a field initializer, which Java runs before the constructor body, so it is already
  // non-null when initialize hands it to the three SwitchingProviders. Every nested component and
  // builder receives this same reference and reaches the shared singletons through it.
  private final DaggerUWRSA_HiltComponents_SingletonC singletonC = this;

  // Memoized Retrofit used only by api(); because api() runs only from the Api provider, the
  // Retrofit is built the first time an Api is requested, not when the component is constructed.
  private Provider<Retrofit> provideRetrofitProvider;

  // The single Api shared by the whole app: every fragment and activity member injection and every
  // repository built in ViewModelCImpl calls get() on this field, so they all receive the same
  // instance.
  private Provider<Api> provideAppApiProvider;

  // The single MyRoomDb shared by every repository and by ShowMap; nothing opens it until the
  // first get(), which then runs on whichever thread made that call.
  private Provider<MyRoomDb> provideDatabaseProvider;

  // Private so that Builder.build, which has already checked that the module is present, is the
  // only way in. The module is stored before initialize runs, so it is in place before any
  // provider can call myRoomDb().
  private DaggerUWRSA_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // Entry point for creating the root; each Builder yields an independent graph, so building twice
  // gives two separate Retrofit, Api and database instances.
  public static Builder builder() {
    return new Builder();
  }

  // Not cached itself: a fresh Api comes from every call. It is reached only through
  // SwitchingProvider id 0, whose result provideAppApiProvider memoizes, so code here should go
  // through that provider and not call this method directly, or a second Api would appear. The
  // Retrofit it wraps comes from the memoized Retrofit provider.
  private Api api() {
    return RetrofitHelper_ProvideAppApiFactory.provideAppApi(provideRetrofitProvider.get());
  }

  // Like api(), uncached on its own and reached only through SwitchingProvider id 2 behind
  // provideDatabaseProvider. The database factory receives the Application pulled out of the
  // stored module, so it is tied to the application context rather than to any activity.
  private MyRoomDb myRoomDb() {
    return RetrofitHelper_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  // Wraps each SwitchingProvider in DoubleCheck.provider, so the first get() builds the object
  // under a lock and every later get() returns that same instance. The ids passed here must match
  // the case labels in SwitchingProvider.get; the order of the three assignments does not matter
  // because nothing is resolved until get() is called.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Id 1 selects the Retrofit case; ids name switch cases, not positions, which is why Retrofit
    // is assigned first but carries id 1.
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 1));
    // Id 0 is the Api case; its get() in turn reads provideRetrofitProvider, so both providers
    // must be assigned before any caller asks for the Api, which holding all assignments inside
    // the constructor ensures.
    this.provideAppApiProvider = DoubleCheck.provider(new SwitchingProvider<Api>(singletonC, 0));
    // Id 2 is the database case.
    this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MyRoomDb>(singletonC, 2));
  }

  // Left empty: the root has nothing to write into the application object, so calling it changes
  // nothing.
  @Override
  public void injectUWRSA(UWRSA UWRSA) {
  }

  // Returns a new builder on each call; the caller must pass a Service to it before build, or
  // build throws.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Each call yields a builder whose build creates a fresh ActivityRetainedCImpl with its own
  // lifecycle object, while the root singletons stay shared across all of them.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // One class serves all three root bindings by dispatching on an integer id instead of having one
  // provider class per binding. Instances are always wrapped in DoubleCheck by initialize, so
  // get() here runs at most once per id per root.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    /**
     * Chooses which binding get() produces; fixed at construction and matched against the switch
     * below.
     */
    private final int id;

    SwitchingProvider(DaggerUWRSA_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Trace for the first Api request: provideAppApiProvider.get() misses its cache and calls
      // get() with id 0, which calls api(), which calls provideRetrofitProvider.get(), which calls
      // get() with id 1 and builds the Retrofit; both results are then cached and never rebuilt.
      switch (id) {
        case 0: // com.norrilor.uwrsa.api.Api 
        return (T) singletonC.api();

        case 1: // retrofit2.Retrofit 
        // The Retrofit factory takes no arguments, so the Retrofit does not depend on the
        // application context.
        return (T) RetrofitHelper_ProvideRetrofitFactory.provideRetrofit();

        case 2: // com.norrilor.uwrsa.cache.MyRoomDb 
        // The database depends on the Application, which is why this case goes through singletonC
        // rather than calling the factory with no arguments.
        return (T) singletonC.myRoomDb();

        // Reached only if initialize passes an id with no matching case; the failure appears at
        // the first get() for that provider, not when the component is built.
        default: throw new AssertionError(id);
      }
    }
  }

  // Collects the one required module and builds the root; it is a plain mutable object with no
  // locking, meant to be filled and built from a single call chain.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so the failure points at the caller rather
     * than at build; calling it again replaces the earlier module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder retrofitHelper(RetrofitHelper retrofitHelper) {
      // The null check still runs even though the argument is then dropped, so passing null here
      // throws while any non-null value has no effect on the graph.
      Preconditions.checkNotNull(retrofitHelper);
      return this;
    }

    /**
     * Throws if applicationContextModule was never set; otherwise returns a new, fully initialized
     * root. The builder is not reset, so a second build reuses the same module but still creates a
     * separate graph.
     */
    public UWRSA_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerUWRSA_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Builds a service component from the Service supplied through service(); it carries only the
  // root, since services sit directly beneath the application.
  private static final class ServiceCBuilder implements UWRSA_HiltComponents.ServiceC.Builder {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    /**
     * Null until service() is called; build checks it.
     */
    private Service service;

    private ServiceCBuilder(DaggerUWRSA_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Null is rejected immediately; the builder returns itself for chaining.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public UWRSA_HiltComponents.ServiceC build() {
      // Throws if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Needs no input beyond the root it was created from, so build has no requirement check and
  // cannot fail on a missing value.
  private static final class ActivityRetainedCBuilder implements UWRSA_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerUWRSA_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public UWRSA_HiltComponents.ActivityRetainedC build() {
      // Every build creates a distinct retained component; callers that want to share one must
      // keep the instance rather than building again.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Carries both the root and the retained component it came from, so every activity component it
  // builds shares that retained component's lifecycle and the app-wide singletons.
  private static final class ActivityCBuilder implements UWRSA_HiltComponents.ActivityC.Builder {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called; build checks it.
     */
    private Activity activity;

    private ActivityCBuilder(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here, before build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public UWRSA_HiltComponents.ActivityC build() {
      // Throws if activity() was never called, then passes both parents and the activity on to the
      // new component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Holds the full parent chain of root, retained component and activity component, because a
  // fragment component needs all three to build child view components and to reach the activity's
  // ViewModel factory.
  private static final class FragmentCBuilder implements UWRSA_HiltComponents.FragmentC.Builder {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment() is called; build checks it.
     */
    private Fragment fragment;

    private FragmentCBuilder(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected at once.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public UWRSA_HiltComponents.FragmentC build() {
      // Throws if fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component scoped under a fragment, so unlike ViewCBuilder it also carries the
  // FragmentCImpl parent.
  private static final class ViewWithFragmentCBuilder implements UWRSA_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UWRSA_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called, then creates the component with all four parents.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component attached directly to an activity; it has no fragment parent, so views
  // built this way cannot reach fragment-level members.
  private static final class ViewCBuilder implements UWRSA_HiltComponents.ViewC.Builder {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UWRSA_HiltComponents.ViewC build() {
      // Throws if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds ViewModel components. Its only parents are the root and the retained component, so
  // nothing a ViewModel component builds can draw on a particular activity or fragment instance.
  private static final class ViewModelCBuilder implements UWRSA_HiltComponents.ViewModelC.Builder {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected immediately; build requires the handle even though the ViewModels below
      // are built only from repositories.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public UWRSA_HiltComponents.ViewModelC build() {
      // Throws if savedStateHandle() was never called; each build produces a new ViewModelCImpl
      // with a fresh set of providers.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // A service component that exposes no bindings of its own; it only links back to the root.
  private static final class ServiceCImpl extends UWRSA_HiltComponents.ServiceC {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    /**
     * Self reference kept alongside the parent references so that child objects could be handed
     * this component the same way as the others.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerUWRSA_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  // Component tied to an activity's retained scope. It owns the ActivityRetainedLifecycle and is
  // the common parent of activity components and ViewModel components built beneath it.
  private static final class ActivityRetainedCImpl extends UWRSA_HiltComponents.ActivityRetainedC {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized by DoubleCheck in initialize, so each retained component hands out exactly one
     * lifecycle object no matter how many times it is asked.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerUWRSA_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();

    }

    /**
     * Called from the constructor, so the lifecycle provider exists before any caller can reach
     * getActivityRetainedLifecycle.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component made from this builder shares this retained component and
      // therefore the same lifecycle instance.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle; the first call creates it.
      return lifecycleProvider.get();
    }

    /**
     * Separate from the root's SwitchingProvider, and its ids are local: id 0 here means the
     * lifecycle, with no relation to the root's id 0 for the Api.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerUWRSA_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // A new lifecycle object is created only on the first get(), since the DoubleCheck
          // wrapper caches it.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Only id 0 is defined here; any other id fails with AssertionError on first use.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // View component nested under a fragment; it exposes no bindings and only stores its parents.
  private static final class ViewWithFragmentCImpl extends UWRSA_HiltComponents.ViewWithFragmentC {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. It fills member fields of the fragments it is asked to inject, all
  // from root singletons, and delegates ViewModel factory creation to its activity component.
  private static final class FragmentCImpl extends UWRSA_HiltComponents.FragmentC {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity, so a fragment's ViewModels use the same key set and a factory
     * bound to the same retained component as the activity's own ViewModels.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent so views created under this fragment can reach the
      // whole chain.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method delegates to a private helper that does the field writes and
     * returns the instance; the return value is discarded here.
     */
    @Override
    public void injectEwrsEquipment(EwrsEquipment ewrsEquipment) {
      injectEwrsEquipment2(ewrsEquipment);
    }

    @Override
    public void injectFacilityOwnership(FacilityOwnership facilityOwnership) {
      injectFacilityOwnership2(facilityOwnership);
    }

    @Override
    public void injectForm_Documentation(Form_Documentation form_Documentation) {
      injectForm_Documentation2(form_Documentation);
    }

    @Override
    public void injectForm_Electrical_System(Form_Electrical_System form_Electrical_System) {
      injectForm_Electrical_System2(form_Electrical_System);
    }

    @Override
    public void injectForm_Equipment(Form_Equipment form_Equipment) {
      injectForm_Equipment2(form_Equipment);
    }

    @Override
    public void injectForm_Fire(Form_Fire form_Fire) {
      injectForm_Fire2(form_Fire);
    }

    @Override
    public void injectForm_Hygiene(Form_Hygiene form_Hygiene) {
      injectForm_Hygiene2(form_Hygiene);
    }

    @Override
    public void injectForm_Labelling(Form_Labelling form_Labelling) {
      injectForm_Labelling2(form_Labelling);
    }

    @Override
    public void injectForm_Laboratory(Form_Laboratory form_Laboratory) {
      injectForm_Laboratory2(form_Laboratory);
    }

    @Override
    public void injectForm_Misc(Form_Misc form_Misc) {
      injectForm_Misc2(form_Misc);
    }

    @Override
    public void injectForm_Personeel(Form_Personeel form_Personeel) {
      injectForm_Personeel2(form_Personeel);
    }

    @Override
    public void injectForm_Pest(Form_Pest form_Pest) {
      injectForm_Pest2(form_Pest);
    }

    @Override
    public void injectForm_Processing(Form_Processing form_Processing) {
      injectForm_Processing2(form_Processing);
    }

    @Override
    public void injectForm_Security(Form_Security form_Security) {
      injectForm_Security2(form_Security);
    }

    @Override
    public void injectForm_Storage(Form_Storage form_Storage) {
      injectForm_Storage2(form_Storage);
    }

    @Override
    public void injectForm_Ventilation(Form_Ventilation form_Ventilation) {
      injectForm_Ventilation2(form_Ventilation);
    }

    @Override
    public void injectWarehouseStructure(WarehouseStructure warehouseStructure) {
      injectWarehouseStructure2(warehouseStructure);
    }

    /**
     * Does nothing: no fields are written into this fragment.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectInspectionFragment(InspectionFragment inspectionFragment) {
    }

    @Override
    public void injectNewInspection(NewInspection newInspection) {
      injectNewInspection2(newInspection);
    }

    @Override
    public void injectWarehouseInspections(WarehouseInspections warehouseInspections) {
      injectWarehouseInspections2(warehouseInspections);
    }

    /**
     * Empty like the home fragment's method; the report fragments in this group receive nothing
     * from this component.
     */
    @Override
    public void injectInspectionReport(InspectionReport inspectionReport) {
    }

    @Override
    public void injectUserReport(UserReport userReport) {
    }

    @Override
    public void injectWarehouseInspectionReports(WarehouseInspectionReports warehouseInspectionReports) {
    }

    @Override
    public void injectAccessControl(AccessControl accessControl) {
      injectAccessControl2(accessControl);
    }

    @Override
    public void injectCreateNewWHType(CreateNewWHType createNewWHType) {
      injectCreateNewWHType2(createNewWHType);
    }

    @Override
    public void injectMyAccount(MyAccount myAccount) {
      injectMyAccount2(myAccount);
    }

    /**
     * Also a no-op; calling it has no effect on the fragment.
     */
    @Override
    public void injectWarehouseTypes(WarehouseTypes warehouseTypes) {
    }

    @Override
    public void injectCreateUserRole(CreateUserRole createUserRole) {
      injectCreateUserRole2(createUserRole);
    }

    @Override
    public void injectManageRole(ManageRole manageRole) {
      injectManageRole2(manageRole);
    }

    /**
     * No-op; nothing is written into this fragment.
     */
    @Override
    public void injectManageUsers(ManageUsers manageUsers) {
    }

    @Override
    public void injectRegisterUser(RegisterUser registerUser) {
      injectRegisterUser2(registerUser);
    }

    @Override
    public void injectUserRoles(UserRoles userRoles) {
    }

    /**
     * The detail fragments from here through VentillationDetails all have empty inject methods, so
     * none of them receive the Api or the database this way.
     */
    @Override
    public void injectDocumentationDetails(DocumentationDetails documentationDetails) {
    }

    @Override
    public void injectElectricalDetails(ElectricalDetails electricalDetails) {
    }

    @Override
    public void injectEwrsaDetails(EwrsaDetails ewrsaDetails) {
    }

    @Override
    public void injectFireDetails(FireDetails fireDetails) {
    }

    @Override
    public void injectGeneralDetails(GeneralDetails generalDetails) {
    }

    @Override
    public void injectHygieneDetails(HygieneDetails hygieneDetails) {
    }

    @Override
    public void injectLabellingDetails(LabellingDetails labellingDetails) {
    }

    @Override
    public void injectLaboratoryDetails(LaboratoryDetails laboratoryDetails) {
    }

    @Override
    public void injectOwnershipDetails(OwnershipDetails ownershipDetails) {
    }

    @Override
    public void injectPersonelDetails(PersonelDetails personelDetails) {
    }

    @Override
    public void injectPestDetails(PestDetails pestDetails) {
    }

    @Override
    public void injectProcessingPlanDetails(ProcessingPlanDetails processingPlanDetails) {
    }

    @Override
    public void injectSecurityDetails(SecurityDetails securityDetails) {
    }

    @Override
    public void injectStorageDetails(StorageDetails storageDetails) {
    }

    @Override
    public void injectStructureDetails(StructureDetails structureDetails) {
    }

    @Override
    public void injectVentillationDetails(VentillationDetails ventillationDetails) {
    }

    /**
     * No-op; this fragment receives nothing, while RegisterWarehouses and ShowMap below do.
     */
    @Override
    public void injectListWarehouses(ListWarehouses listWarehouses) {
    }

    @Override
    public void injectRegisterWarehouses(RegisterWarehouses registerWarehouses) {
      injectRegisterWarehouses2(registerWarehouses);
    }

    @Override
    public void injectShowMap(ShowMap showMap) {
      injectShowMap2(showMap);
    }

    /**
     * Writes the app-wide Api into the fragment through its members injector. If this is the first
     * Api request in the process, the get() here also builds the Retrofit on the calling thread.
     */
    private EwrsEquipment injectEwrsEquipment2(EwrsEquipment instance) {
      EwrsEquipment_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    /**
     * Same pattern: the instance is returned so the public method could chain on it, and the Api
     * written in is the one shared with every other screen.
     */
    private FacilityOwnership injectFacilityOwnership2(FacilityOwnership instance) {
      FacilityOwnership_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    /**
     * Repeats the Api injection; replacing the Api binding at the root changes what every one of
     * these forms receives.
     */
    private Form_Documentation injectForm_Documentation2(Form_Documentation instance) {
      Form_Documentation_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Electrical_System injectForm_Electrical_System2(Form_Electrical_System instance) {
      Form_Electrical_System_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Equipment injectForm_Equipment2(Form_Equipment instance) {
      Form_Equipment_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Fire injectForm_Fire2(Form_Fire instance) {
      Form_Fire_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Hygiene injectForm_Hygiene2(Form_Hygiene instance) {
      Form_Hygiene_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Labelling injectForm_Labelling2(Form_Labelling instance) {
      Form_Labelling_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Laboratory injectForm_Laboratory2(Form_Laboratory instance) {
      Form_Laboratory_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Misc injectForm_Misc2(Form_Misc instance) {
      Form_Misc_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    /**
     * The method and class spell the name as Form_Personeel; any rename must follow that exact
     * spelling in both this helper and the public method above.
     */
    private Form_Personeel injectForm_Personeel2(Form_Personeel instance) {
      Form_Personeel_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Pest injectForm_Pest2(Form_Pest instance) {
      Form_Pest_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Processing injectForm_Processing2(Form_Processing instance) {
      Form_Processing_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Security injectForm_Security2(Form_Security instance) {
      Form_Security_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Storage injectForm_Storage2(Form_Storage instance) {
      Form_Storage_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private Form_Ventilation injectForm_Ventilation2(Form_Ventilation instance) {
      Form_Ventilation_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    /**
     * WarehouseStructure receives the Api through the same member-injection path as the numbered
     * forms.
     */
    private WarehouseStructure injectWarehouseStructure2(WarehouseStructure instance) {
      WarehouseStructure_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    /**
     * The inspection fragments get the same shared Api; none of them receive the database through
     * injection.
     */
    private NewInspection injectNewInspection2(NewInspection instance) {
      NewInspection_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private WarehouseInspections injectWarehouseInspections2(WarehouseInspections instance) {
      WarehouseInspections_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    /**
     * Settings and user-management fragments from here on are also injected only with the Api.
     */
    private AccessControl injectAccessControl2(AccessControl instance) {
      AccessControl_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private CreateNewWHType injectCreateNewWHType2(CreateNewWHType instance) {
      CreateNewWHType_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private MyAccount injectMyAccount2(MyAccount instance) {
      MyAccount_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private CreateUserRole injectCreateUserRole2(CreateUserRole instance) {
      CreateUserRole_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private ManageRole injectManageRole2(ManageRole instance) {
      ManageRole_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    private RegisterUser injectRegisterUser2(RegisterUser instance) {
      RegisterUser_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    /**
     * Same Api injection as the other registration screens.
     */
    private RegisterWarehouses injectRegisterWarehouses2(RegisterWarehouses instance) {
      RegisterWarehouses_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }

    /**
     * The only injection in this file that writes the database rather than the Api; it shares the
     * single MyRoomDb with every repository, and if no repository has touched the database yet,
     * this get() opens it on the calling thread.
     */
    private ShowMap injectShowMap2(ShowMap instance) {
      ShowMap_MembersInjector.injectMyRoomDb(instance, singletonC.provideDatabaseProvider.get());
      return instance;
    }
  }

  // View component attached directly to an activity; it exposes no bindings and only stores its
  // parents.
  private static final class ViewCImpl extends UWRSA_HiltComponents.ViewC {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It supplies the ViewModel factory inputs for its activity and for
  // every fragment under it, and injects the Login screen.
  private static final class ActivityCImpl extends UWRSA_HiltComponents.ActivityC {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Builds a new factory object on every call from three parts: the Application from the root
     * module, the ViewModel key set, and a fresh ViewModelCBuilder bound to this activity's
     * retained component, so ViewModels made through it live under that retained scope.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Builds a new set on every call with an expected size of 60, matching the 60 ViewModel
     * providers in ViewModelCImpl; adding a ViewModel means adding its key here together with its
     * provider field, switch case and map entry, each entry coming from that ViewModel's own key
     * module.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(60).add(DistributionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DocumenationDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DocumentationUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DocumentationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ElectricalDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ElectricalSystemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ElectricalUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EwrsaDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EwrsaEquipmentViewmodel_HiltModules_KeyModule_ProvideFactory.provide()).add(EwrsaUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FireDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FireUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FireViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeneralDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeneralEquipmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GeneralUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HygieneDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HygieneUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HygieneViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InspectionSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LabellingDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LabellingUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LabellingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LaboratoryDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LaboratoryUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LaboratorytViewmodel_HiltModules_KeyModule_ProvideFactory.provide()).add(OthersUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OwnershipDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OwnershipUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OwnershipViewmodel_HiltModules_KeyModule_ProvideFactory.provide()).add(PermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonelDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonelUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PersonnelViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PestDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PestUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PestViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProcessingPlanDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProcessingPlanUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProcessingPlanViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RolesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SampleTest_HiltModules_KeyModule_ProvideFactory.provide()).add(ScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SecurityDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SecurityUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SecurityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StorageDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StorageUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StructureDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StructureUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StructureViewmodel_HiltModules_KeyModule_ProvideFactory.provide()).add(UsersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ValidateSyncInspectionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ValidateSyncViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VentiallationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VentilationDataViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VentillationUploadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WarehouseTypesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WarehouseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WhTypesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each call; the caller must still supply a SavedStateHandle before
      // build.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment component receives this activity component as its parent, which is how
      // FragmentCImpl reaches getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * No-op; nothing is written into Home.
     */
    @Override
    public void injectHome(Home home) {
    }

    @Override
    public void injectLogin(Login login) {
      injectLogin2(login);
    }

    /**
     * Login is the only activity here that receives a member; it gets the same Api instance the
     * fragments use.
     */
    private Login injectLogin2(Login instance) {
      Login_MembersInjector.injectApi(instance, singletonC.provideAppApiProvider.get());
      return instance;
    }
  }

  // ViewModel-level component. Each of its providers builds a new repository over the shared Api
  // and database and wraps it in a new ViewModel, and getHiltViewModelMap exposes them keyed by
  // fully qualified class name.
  private static final class ViewModelCImpl extends UWRSA_HiltComponents.ViewModelC {
    private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to every SwitchingProvider so that get() can call this component's
     * private factory methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * None of these provider fields is wrapped in DoubleCheck, so every get() builds a new
     * ViewModel and a new repository; only the Api and database inside them are shared.
     */
    private Provider<DistributionViewModel> distributionViewModelProvider;

    private Provider<DocumenationDataViewModel> documenationDataViewModelProvider;

    private Provider<DocumentationUploadViewModel> documentationUploadViewModelProvider;

    private Provider<DocumentationViewModel> documentationViewModelProvider;

    private Provider<ElectricalDataViewModel> electricalDataViewModelProvider;

    private Provider<ElectricalSystemViewModel> electricalSystemViewModelProvider;

    private Provider<ElectricalUploadViewModel> electricalUploadViewModelProvider;

    private Provider<EwrsaDataViewModel> ewrsaDataViewModelProvider;

    private Provider<EwrsaEquipmentViewmodel> ewrsaEquipmentViewmodelProvider;

    private Provider<EwrsaUploadViewModel> ewrsaUploadViewModelProvider;

    private Provider<FireDataViewModel> fireDataViewModelProvider;

    private Provider<FireUploadViewModel> fireUploadViewModelProvider;

    private Provider<FireViewModel> fireViewModelProvider;

    private Provider<GeneralDataViewModel> generalDataViewModelProvider;

    private Provider<GeneralEquipmentViewModel> generalEquipmentViewModelProvider;

    private Provider<GeneralUploadViewModel> generalUploadViewModelProvider;

    private Provider<HygieneDataViewModel> hygieneDataViewModelProvider;

    private Provider<HygieneUploadViewModel> hygieneUploadViewModelProvider;

    private Provider<HygieneViewModel> hygieneViewModelProvider;

    /**
     * The key for this ViewModel sits in the viewmodels package rather than viewmodels.variables,
     * so its map key differs in prefix from most of the others.
     */
    private Provider<InspectionSummaryViewModel> inspectionSummaryViewModelProvider;

    private Provider<LabellingDataViewModel> labellingDataViewModelProvider;

    private Provider<LabellingUploadViewModel> labellingUploadViewModelProvider;

    private Provider<LabellingViewModel> labellingViewModelProvider;

    private Provider<LaboratoryDataViewModel> laboratoryDataViewModelProvider;

    private Provider<LaboratoryUploadViewModel> laboratoryUploadViewModelProvider;

    private Provider<LaboratorytViewmodel> laboratorytViewmodelProvider;

    private Provider<OthersUploadViewModel> othersUploadViewModelProvider;

    private Provider<OwnershipDataViewModel> ownershipDataViewModelProvider;

    private Provider<OwnershipUploadViewModel> ownershipUploadViewModelProvider;

    private Provider<OwnershipViewmodel> ownershipViewmodelProvider;

    private Provider<PermissionViewModel> permissionViewModelProvider;

    private Provider<PersonelDataViewModel> personelDataViewModelProvider;

    private Provider<PersonelUploadViewModel> personelUploadViewModelProvider;

    private Provider<PersonnelViewModel> personnelViewModelProvider;

    private Provider<PestDataViewModel> pestDataViewModelProvider;

    private Provider<PestUploadViewModel> pestUploadViewModelProvider;

    private Provider<PestViewModel> pestViewModelProvider;

    private Provider<ProcessingPlanDataViewModel> processingPlanDataViewModelProvider;

    private Provider<ProcessingPlanUploadViewModel> processingPlanUploadViewModelProvider;

    private Provider<ProcessingPlanViewModel> processingPlanViewModelProvider;

    private Provider<RolesViewModel> rolesViewModelProvider;

    /**
     * Stored under the same map and switch as the ViewModels, with id 41.
     */
    private Provider<SampleTest> sampleTestProvider;

    private Provider<ScreenViewModel> screenViewModelProvider;

    private Provider<SecurityDataViewModel> securityDataViewModelProvider;

    private Provider<SecurityUploadViewModel> securityUploadViewModelProvider;

    private Provider<SecurityViewModel> securityViewModelProvider;

    private Provider<StorageDataViewModel> storageDataViewModelProvider;

    private Provider<StorageUploadViewModel> storageUploadViewModelProvider;

    private Provider<StructureDataViewModel> structureDataViewModelProvider;

    private Provider<StructureUploadViewModel> structureUploadViewModelProvider;

    private Provider<StructureViewmodel> structureViewmodelProvider;

    private Provider<UsersViewModel> usersViewModelProvider;

    private Provider<ValidateSyncInspectionViewModel> validateSyncInspectionViewModelProvider;

    private Provider<ValidateSyncViewModel> validateSyncViewModelProvider;

    private Provider<VentiallationViewModel> ventiallationViewModelProvider;

    private Provider<VentilationDataViewModel> ventilationDataViewModelProvider;

    private Provider<VentillationUploadViewModel> ventillationUploadViewModelProvider;

    private Provider<WarehouseTypesViewModel> warehouseTypesViewModelProvider;

    private Provider<WarehouseViewModel> warehouseViewModelProvider;

    private Provider<WhTypesViewModel> whTypesViewModelProvider;

    /**
     * initialize runs inside the constructor, so all 60 providers are assigned before
     * getHiltViewModelMap can hand them out.
     */
    private ViewModelCImpl(DaggerUWRSA_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Every repository factory below has this shape: a new object on each call, built from the one
     * Api and the one MyRoomDb owned by the root. If either is requested for the first time here,
     * it is created on the calling thread.
     */
    private DistributionRepo distributionRepo() {
      return new DistributionRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * Trace: distributionViewModelProvider.get() reaches case 0, which calls this method, which
     * calls distributionRepo(), giving a new DistributionViewModel holding a new DistributionRepo.
     */
    private DistributionViewModel distributionViewModel() {
      return new DistributionViewModel(distributionRepo());
    }

    private DocumentationDataRepo documentationDataRepo() {
      return new DocumentationDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * Pairing is by constructor type, not by name: DocumenationDataViewModel, spelled that way,
     * takes a DocumentationDataRepo.
     */
    private DocumenationDataViewModel documenationDataViewModel() {
      return new DocumenationDataViewModel(documentationDataRepo());
    }

    private DocumentationUploadRepo documentationUploadRepo() {
      return new DocumentationUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * Upload ViewModels pair with the repositories in the uploads package.
     */
    private DocumentationUploadViewModel documentationUploadViewModel() {
      return new DocumentationUploadViewModel(documentationUploadRepo());
    }

    private DocumentationRepo documentationRepo() {
      return new DocumentationRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private DocumentationViewModel documentationViewModel() {
      return new DocumentationViewModel(documentationRepo());
    }

    private ElectricalDataRepo electricalDataRepo() {
      return new ElectricalDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private ElectricalDataViewModel electricalDataViewModel() {
      return new ElectricalDataViewModel(electricalDataRepo());
    }

    private ElectrialSystemRepo electrialSystemRepo() {
      return new ElectrialSystemRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * ElectricalSystemViewModel takes an ElectrialSystemRepo; search by the exact spelling when
     * tracing this pair.
     */
    private ElectricalSystemViewModel electricalSystemViewModel() {
      return new ElectricalSystemViewModel(electrialSystemRepo());
    }

    private ElectricalUploadRepo electricalUploadRepo() {
      return new ElectricalUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private ElectricalUploadViewModel electricalUploadViewModel() {
      return new ElectricalUploadViewModel(electricalUploadRepo());
    }

    private EwrsaDataRepo ewrsaDataRepo() {
      return new EwrsaDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * The Inspection-package ViewModels pair with repositories from the Inspection package.
     */
    private EwrsaDataViewModel ewrsaDataViewModel() {
      return new EwrsaDataViewModel(ewrsaDataRepo());
    }

    private EwrsaEquipmentRepo ewrsaEquipmentRepo() {
      return new EwrsaEquipmentRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private EwrsaEquipmentViewmodel ewrsaEquipmentViewmodel() {
      return new EwrsaEquipmentViewmodel(ewrsaEquipmentRepo());
    }

    private EwrsaUploadRepo ewrsaUploadRepo() {
      return new EwrsaUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private EwrsaUploadViewModel ewrsaUploadViewModel() {
      return new EwrsaUploadViewModel(ewrsaUploadRepo());
    }

    private FireDataRepo fireDataRepo() {
      return new FireDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private FireDataViewModel fireDataViewModel() {
      return new FireDataViewModel(fireDataRepo());
    }

    private FireUploadRepo fireUploadRepo() {
      return new FireUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private FireUploadViewModel fireUploadViewModel() {
      return new FireUploadViewModel(fireUploadRepo());
    }

    private FireRepo fireRepo() {
      return new FireRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private FireViewModel fireViewModel() {
      return new FireViewModel(fireRepo());
    }

    private GeneralDataRepo generalDataRepo() {
      return new GeneralDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private GeneralDataViewModel generalDataViewModel() {
      return new GeneralDataViewModel(generalDataRepo());
    }

    private GeneralEquipmentRepo generalEquipmentRepo() {
      return new GeneralEquipmentRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private GeneralEquipmentViewModel generalEquipmentViewModel() {
      return new GeneralEquipmentViewModel(generalEquipmentRepo());
    }

    private GeneralUploadRepo generalUploadRepo() {
      return new GeneralUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private GeneralUploadViewModel generalUploadViewModel() {
      return new GeneralUploadViewModel(generalUploadRepo());
    }

    private HygieneDataRepo hygieneDataRepo() {
      return new HygieneDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private HygieneDataViewModel hygieneDataViewModel() {
      return new HygieneDataViewModel(hygieneDataRepo());
    }

    private HygieneUploadRepo hygieneUploadRepo() {
      return new HygieneUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private HygieneUploadViewModel hygieneUploadViewModel() {
      return new HygieneUploadViewModel(hygieneUploadRepo());
    }

    private HygieneRepo hygieneRepo() {
      return new HygieneRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private HygieneViewModel hygieneViewModel() {
      return new HygieneViewModel(hygieneRepo());
    }

    /**
     * InspectionSummaryRepo comes from the system repository package yet takes the same Api and
     * database pair as the others.
     */
    private InspectionSummaryRepo inspectionSummaryRepo() {
      return new InspectionSummaryRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private InspectionSummaryViewModel inspectionSummaryViewModel() {
      return new InspectionSummaryViewModel(inspectionSummaryRepo());
    }

    private LabellingDataRepo labellingDataRepo() {
      return new LabellingDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private LabellingDataViewModel labellingDataViewModel() {
      return new LabellingDataViewModel(labellingDataRepo());
    }

    private LabellingUploadRepo labellingUploadRepo() {
      return new LabellingUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private LabellingUploadViewModel labellingUploadViewModel() {
      return new LabellingUploadViewModel(labellingUploadRepo());
    }

    private LabellingRepo labellingRepo() {
      return new LabellingRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private LabellingViewModel labellingViewModel() {
      return new LabellingViewModel(labellingRepo());
    }

    private LaboratoryDataRepo laboratoryDataRepo() {
      return new LaboratoryDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private LaboratoryDataViewModel laboratoryDataViewModel() {
      return new LaboratoryDataViewModel(laboratoryDataRepo());
    }

    private LaboratoryUploadRepo laboratoryUploadRepo() {
      return new LaboratoryUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private LaboratoryUploadViewModel laboratoryUploadViewModel() {
      return new LaboratoryUploadViewModel(laboratoryUploadRepo());
    }

    private LaboratoryRepo laboratoryRepo() {
      return new LaboratoryRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * LaboratorytViewmodel, spelled that way, takes LaboratoryRepo.
     */
    private LaboratorytViewmodel laboratorytViewmodel() {
      return new LaboratorytViewmodel(laboratoryRepo());
    }

    private OtherUploadRepo otherUploadRepo() {
      return new OtherUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * OthersUploadViewModel takes OtherUploadRepo.
     */
    private OthersUploadViewModel othersUploadViewModel() {
      return new OthersUploadViewModel(otherUploadRepo());
    }

    private OwnershipDataRepo ownershipDataRepo() {
      return new OwnershipDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private OwnershipDataViewModel ownershipDataViewModel() {
      return new OwnershipDataViewModel(ownershipDataRepo());
    }

    private OwnershipUploadRepo ownershipUploadRepo() {
      return new OwnershipUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private OwnershipUploadViewModel ownershipUploadViewModel() {
      return new OwnershipUploadViewModel(ownershipUploadRepo());
    }

    private OwnershipRepo ownershipRepo() {
      return new OwnershipRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private OwnershipViewmodel ownershipViewmodel() {
      return new OwnershipViewmodel(ownershipRepo());
    }

    /**
     * Permission, roles, screens, users and warehouse repositories come from the system package
     * and follow the same construction.
     */
    private PermissionRepo permissionRepo() {
      return new PermissionRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private PermissionViewModel permissionViewModel() {
      return new PermissionViewModel(permissionRepo());
    }

    private PersonnelDataRepo personnelDataRepo() {
      return new PersonnelDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * PersonelDataViewModel takes PersonnelDataRepo; the two names are spelled differently.
     */
    private PersonelDataViewModel personelDataViewModel() {
      return new PersonelDataViewModel(personnelDataRepo());
    }

    private PersonelUploadRepo personelUploadRepo() {
      return new PersonelUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private PersonelUploadViewModel personelUploadViewModel() {
      return new PersonelUploadViewModel(personelUploadRepo());
    }

    private PersonnelRepo personnelRepo() {
      return new PersonnelRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private PersonnelViewModel personnelViewModel() {
      return new PersonnelViewModel(personnelRepo());
    }

    private PestDataRepo pestDataRepo() {
      return new PestDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private PestDataViewModel pestDataViewModel() {
      return new PestDataViewModel(pestDataRepo());
    }

    private PestUploadRepo pestUploadRepo() {
      return new PestUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private PestUploadViewModel pestUploadViewModel() {
      return new PestUploadViewModel(pestUploadRepo());
    }

    private PestRepo pestRepo() {
      return new PestRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private PestViewModel pestViewModel() {
      return new PestViewModel(pestRepo());
    }

    private ProcessingPlanDataRepo processingPlanDataRepo() {
      return new ProcessingPlanDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private ProcessingPlanDataViewModel processingPlanDataViewModel() {
      return new ProcessingPlanDataViewModel(processingPlanDataRepo());
    }

    private ProcessingPlanUploadRepo processingPlanUploadRepo() {
      return new ProcessingPlanUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private ProcessingPlanUploadViewModel processingPlanUploadViewModel() {
      return new ProcessingPlanUploadViewModel(processingPlanUploadRepo());
    }

    private ProcessingPlanRepo processingPlanRepo() {
      return new ProcessingPlanRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private ProcessingPlanViewModel processingPlanViewModel() {
      return new ProcessingPlanViewModel(processingPlanRepo());
    }

    private RolesRepo rolesRepo() {
      return new RolesRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private RolesViewModel rolesViewModel() {
      return new RolesViewModel(rolesRepo());
    }

    /**
     * SaveSyncRepo is built here only to feed SampleTest.
     */
    private SaveSyncRepo saveSyncRepo() {
      return new SaveSyncRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * SampleTest receives SaveSyncRepo and is registered under its own class name like any other
     * ViewModel.
     */
    private SampleTest sampleTest() {
      return new SampleTest(saveSyncRepo());
    }

    private ScreensRepo screensRepo() {
      return new ScreensRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private ScreenViewModel screenViewModel() {
      return new ScreenViewModel(screensRepo());
    }

    private SecurityDataRepo securityDataRepo() {
      return new SecurityDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private SecurityDataViewModel securityDataViewModel() {
      return new SecurityDataViewModel(securityDataRepo());
    }

    private SecurityUploadRepo securityUploadRepo() {
      return new SecurityUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private SecurityUploadViewModel securityUploadViewModel() {
      return new SecurityUploadViewModel(securityUploadRepo());
    }

    private SecurityRepo securityRepo() {
      return new SecurityRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private SecurityViewModel securityViewModel() {
      return new SecurityViewModel(securityRepo());
    }

    private StorageDataRepo storageDataRepo() {
      return new StorageDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private StorageDataViewModel storageDataViewModel() {
      return new StorageDataViewModel(storageDataRepo());
    }

    private StorageUploadRepo storageUploadRepo() {
      return new StorageUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private StorageUploadViewModel storageUploadViewModel() {
      return new StorageUploadViewModel(storageUploadRepo());
    }

    private StructureDataRepo structureDataRepo() {
      return new StructureDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private StructureDataViewModel structureDataViewModel() {
      return new StructureDataViewModel(structureDataRepo());
    }

    private StructureUploadRepo structureUploadRepo() {
      return new StructureUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private StructureUploadViewModel structureUploadViewModel() {
      return new StructureUploadViewModel(structureUploadRepo());
    }

    private StructureRepo structureRepo() {
      return new StructureRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private StructureViewmodel structureViewmodel() {
      return new StructureViewmodel(structureRepo());
    }

    private UsersRepo usersRepo() {
      return new UsersRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private UsersViewModel usersViewModel() {
      return new UsersViewModel(usersRepo());
    }

    /**
     * SyncValidateInspection is constructed from the same two shared objects even though its name
     * lacks the Repo suffix.
     */
    private SyncValidateInspection syncValidateInspection() {
      return new SyncValidateInspection(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * ValidateSyncInspectionViewModel is built on SyncValidateInspection.
     */
    private ValidateSyncInspectionViewModel validateSyncInspectionViewModel() {
      return new ValidateSyncInspectionViewModel(syncValidateInspection());
    }

    private SyncValidateRepo_Demo syncValidateRepo_Demo() {
      return new SyncValidateRepo_Demo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * ValidateSyncViewModel is built on SyncValidateRepo_Demo.
     */
    private ValidateSyncViewModel validateSyncViewModel() {
      return new ValidateSyncViewModel(syncValidateRepo_Demo());
    }

    private VentilationRepo ventilationRepo() {
      return new VentilationRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * VentiallationViewModel takes VentilationRepo, and VentillationUploadViewModel below takes
     * VentilationUploadRepo.
     */
    private VentiallationViewModel ventiallationViewModel() {
      return new VentiallationViewModel(ventilationRepo());
    }

    private VentilationDataRepo ventilationDataRepo() {
      return new VentilationDataRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private VentilationDataViewModel ventilationDataViewModel() {
      return new VentilationDataViewModel(ventilationDataRepo());
    }

    private VentilationUploadRepo ventilationUploadRepo() {
      return new VentilationUploadRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private VentillationUploadViewModel ventillationUploadViewModel() {
      return new VentillationUploadViewModel(ventilationUploadRepo());
    }

    private WarehouseTypeRepo warehouseTypeRepo() {
      return new WarehouseTypeRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    /**
     * WarehouseTypesViewModel takes WarehouseTypeRepo, a different class from the WhTypesRepo used
     * by WhTypesViewModel.
     */
    private WarehouseTypesViewModel warehouseTypesViewModel() {
      return new WarehouseTypesViewModel(warehouseTypeRepo());
    }

    private WarehouseRepo warehouseRepo() {
      return new WarehouseRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private WarehouseViewModel warehouseViewModel() {
      return new WarehouseViewModel(warehouseRepo());
    }

    private WhTypesRepo whTypesRepo() {
      return new WhTypesRepo(singletonC.provideAppApiProvider.get(), singletonC.provideDatabaseProvider.get());
    }

    private WhTypesViewModel whTypesViewModel() {
      return new WhTypesViewModel(whTypesRepo());
    }

    /**
     * Assigns ids 0 through 59, one per ViewModel, in the same order as the map entries and switch
     * cases; the id is the only link between a provider field and the factory method that its
     * get() calls.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Id 0 leads to case 0 and distributionViewModel().
      this.distributionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.documenationDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.documentationUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.documentationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.electricalDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.electricalSystemViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.electricalUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.ewrsaDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.ewrsaEquipmentViewmodelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.ewrsaUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.fireDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.fireUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.fireViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.generalDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.generalEquipmentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.generalUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.hygieneDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.hygieneUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.hygieneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.inspectionSummaryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.labellingDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.labellingUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.labellingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.laboratoryDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.laboratoryUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.laboratorytViewmodelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.othersUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.ownershipDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.ownershipUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.ownershipViewmodelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.permissionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.personelDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.personelUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.personnelViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.pestDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.pestUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.pestViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.processingPlanDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.processingPlanUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.processingPlanViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.rolesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      // Id 41 leads to case 41 and sampleTest().
      this.sampleTestProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.screenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.securityDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.securityUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.securityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.storageDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.storageUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      this.structureDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
      this.structureUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
      this.structureViewmodelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
      this.usersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
      this.validateSyncInspectionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
      this.validateSyncViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
      this.ventiallationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 54);
      this.ventilationDataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
      this.ventillationUploadViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
      this.warehouseTypesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 57);
      this.warehouseViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 58);
      // Highest id in use; a new ViewModel takes 60 and needs a matching case 60, or its first
      // get() throws AssertionError.
      this.whTypesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 59);
    }

    /**
     * Builds a new map of 60 entries on every call, keyed by the ViewModel's fully qualified class
     * name as a string literal. Moving or renaming a ViewModel class without changing its key here
     * leaves the map pointing at the old name.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Worked lookup: the key ending in variables.FireViewModel maps to fireViewModelProvider, id
      // 12; get() reaches case 12 and fireViewModel(), which returns a new FireViewModel over a
      // new FireRepo holding the shared Api and database.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(60).put("com.norrilor.uwrsa.viewmodels.variables.DistributionViewModel", ((Provider) distributionViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.DocumenationDataViewModel", ((Provider) documenationDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.DocumentationUploadViewModel", ((Provider) documentationUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.DocumentationViewModel", ((Provider) documentationViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.ElectricalDataViewModel", ((Provider) electricalDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.ElectricalSystemViewModel", ((Provider) electricalSystemViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.ElectricalUploadViewModel", ((Provider) electricalUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.EwrsaDataViewModel", ((Provider) ewrsaDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.EwrsaEquipmentViewmodel", ((Provider) ewrsaEquipmentViewmodelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.EwrsaUploadViewModel", ((Provider) ewrsaUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.FireDataViewModel", ((Provider) fireDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.FireUploadViewModel", ((Provider) fireUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.FireViewModel", ((Provider) fireViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.GeneralDataViewModel", ((Provider) generalDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.GeneralEquipmentViewModel", ((Provider) generalEquipmentViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.GeneralUploadViewModel", ((Provider) generalUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.HygieneDataViewModel", ((Provider) hygieneDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.HygieneUploadViewModel", ((Provider) hygieneUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.HygieneViewModel", ((Provider) hygieneViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel", ((Provider) inspectionSummaryViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.LabellingDataViewModel", ((Provider) labellingDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.LabellingUploadViewModel", ((Provider) labellingUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.LabellingViewModel", ((Provider) labellingViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.LaboratoryDataViewModel", ((Provider) laboratoryDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.LaboratoryUploadViewModel", ((Provider) laboratoryUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.LaboratorytViewmodel", ((Provider) laboratorytViewmodelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.OthersUploadViewModel", ((Provider) othersUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.OwnershipDataViewModel", ((Provider) ownershipDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.OwnershipUploadViewModel", ((Provider) ownershipUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.OwnershipViewmodel", ((Provider) ownershipViewmodelProvider)).put("com.norrilor.uwrsa.viewmodels.PermissionViewModel", ((Provider) permissionViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.PersonelDataViewModel", ((Provider) personelDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.PersonelUploadViewModel", ((Provider) personelUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.PersonnelViewModel", ((Provider) personnelViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.PestDataViewModel", ((Provider) pestDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.PestUploadViewModel", ((Provider) pestUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.PestViewModel", ((Provider) pestViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.ProcessingPlanDataViewModel", ((Provider) processingPlanDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.ProcessingPlanUploadViewModel", ((Provider) processingPlanUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.ProcessingPlanViewModel", ((Provider) processingPlanViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.RolesViewModel", ((Provider) rolesViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.SampleTest", ((Provider) sampleTestProvider)).put("com.norrilor.uwrsa.viewmodels.ScreenViewModel", ((Provider) screenViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.SecurityDataViewModel", ((Provider) securityDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.SecurityUploadViewModel", ((Provider) securityUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.SecurityViewModel", ((Provider) securityViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.StorageDataViewModel", ((Provider) storageDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.StorageUploadViewModel", ((Provider) storageUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.StructureDataViewModel", ((Provider) structureDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.StructureUploadViewModel", ((Provider) structureUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.StructureViewmodel", ((Provider) structureViewmodelProvider)).put("com.norrilor.uwrsa.viewmodels.UsersViewModel", ((Provider) usersViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.ValidateSyncInspectionViewModel", ((Provider) validateSyncInspectionViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel", ((Provider) validateSyncViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.VentiallationViewModel", ((Provider) ventiallationViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.Inspection.VentilationDataViewModel", ((Provider) ventilationDataViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.variables.uploads.VentillationUploadViewModel", ((Provider) ventillationUploadViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.WarehouseTypesViewModel", ((Provider) warehouseTypesViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.WarehouseViewModel", ((Provider) warehouseViewModelProvider)).put("com.norrilor.uwrsa.viewmodels.WhTypesViewModel", ((Provider) whTypesViewModelProvider)).build();
    }

    /**
     * Dispatches the 60 ViewModel ids to the factory methods of the ViewModelCImpl it was given;
     * unlike the root's providers these are never memoized, so each get() runs the factory again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerUWRSA_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerUWRSA_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case must call the factory for the same ViewModel that the map key of its provider
        // names; a mismatch would hand out the wrong type under a cast that only fails later,
        // where the caller uses the result.
        switch (id) {
          case 0: // com.norrilor.uwrsa.viewmodels.variables.DistributionViewModel 
          // Case 0 pairs with the first map entry and the first key in getViewModelKeys.
          return (T) viewModelCImpl.distributionViewModel();

          case 1: // com.norrilor.uwrsa.viewmodels.variables.Inspection.DocumenationDataViewModel 
          return (T) viewModelCImpl.documenationDataViewModel();

          case 2: // com.norrilor.uwrsa.viewmodels.variables.uploads.DocumentationUploadViewModel 
          return (T) viewModelCImpl.documentationUploadViewModel();

          case 3: // com.norrilor.uwrsa.viewmodels.variables.DocumentationViewModel 
          return (T) viewModelCImpl.documentationViewModel();

          case 4: // com.norrilor.uwrsa.viewmodels.variables.Inspection.ElectricalDataViewModel 
          return (T) viewModelCImpl.electricalDataViewModel();

          case 5: // com.norrilor.uwrsa.viewmodels.variables.ElectricalSystemViewModel 
          return (T) viewModelCImpl.electricalSystemViewModel();

          case 6: // com.norrilor.uwrsa.viewmodels.variables.uploads.ElectricalUploadViewModel 
          return (T) viewModelCImpl.electricalUploadViewModel();

          case 7: // com.norrilor.uwrsa.viewmodels.variables.Inspection.EwrsaDataViewModel 
          return (T) viewModelCImpl.ewrsaDataViewModel();

          case 8: // com.norrilor.uwrsa.viewmodels.variables.EwrsaEquipmentViewmodel 
          return (T) viewModelCImpl.ewrsaEquipmentViewmodel();

          case 9: // com.norrilor.uwrsa.viewmodels.variables.uploads.EwrsaUploadViewModel 
          return (T) viewModelCImpl.ewrsaUploadViewModel();

          case 10: // com.norrilor.uwrsa.viewmodels.variables.Inspection.FireDataViewModel 
          return (T) viewModelCImpl.fireDataViewModel();

          case 11: // com.norrilor.uwrsa.viewmodels.variables.uploads.FireUploadViewModel 
          return (T) viewModelCImpl.fireUploadViewModel();

          case 12: // com.norrilor.uwrsa.viewmodels.variables.FireViewModel 
          return (T) viewModelCImpl.fireViewModel();

          case 13: // com.norrilor.uwrsa.viewmodels.variables.Inspection.GeneralDataViewModel 
          return (T) viewModelCImpl.generalDataViewModel();

          case 14: // com.norrilor.uwrsa.viewmodels.variables.GeneralEquipmentViewModel 
          return (T) viewModelCImpl.generalEquipmentViewModel();

          case 15: // com.norrilor.uwrsa.viewmodels.variables.uploads.GeneralUploadViewModel 
          return (T) viewModelCImpl.generalUploadViewModel();

          case 16: // com.norrilor.uwrsa.viewmodels.variables.Inspection.HygieneDataViewModel 
          return (T) viewModelCImpl.hygieneDataViewModel();

          case 17: // com.norrilor.uwrsa.viewmodels.variables.uploads.HygieneUploadViewModel 
          return (T) viewModelCImpl.hygieneUploadViewModel();

          case 18: // com.norrilor.uwrsa.viewmodels.variables.HygieneViewModel 
          return (T) viewModelCImpl.hygieneViewModel();

          case 19: // com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel 
          return (T) viewModelCImpl.inspectionSummaryViewModel();

          case 20: // com.norrilor.uwrsa.viewmodels.variables.Inspection.LabellingDataViewModel 
          return (T) viewModelCImpl.labellingDataViewModel();

          case 21: // com.norrilor.uwrsa.viewmodels.variables.uploads.LabellingUploadViewModel 
          return (T) viewModelCImpl.labellingUploadViewModel();

          case 22: // com.norrilor.uwrsa.viewmodels.variables.LabellingViewModel 
          return (T) viewModelCImpl.labellingViewModel();

          case 23: // com.norrilor.uwrsa.viewmodels.variables.Inspection.LaboratoryDataViewModel 
          return (T) viewModelCImpl.laboratoryDataViewModel();

          case 24: // com.norrilor.uwrsa.viewmodels.variables.uploads.LaboratoryUploadViewModel 
          return (T) viewModelCImpl.laboratoryUploadViewModel();

          case 25: // com.norrilor.uwrsa.viewmodels.variables.LaboratorytViewmodel 
          return (T) viewModelCImpl.laboratorytViewmodel();

          case 26: // com.norrilor.uwrsa.viewmodels.variables.uploads.OthersUploadViewModel 
          return (T) viewModelCImpl.othersUploadViewModel();

          case 27: // com.norrilor.uwrsa.viewmodels.variables.Inspection.OwnershipDataViewModel 
          return (T) viewModelCImpl.ownershipDataViewModel();

          case 28: // com.norrilor.uwrsa.viewmodels.variables.uploads.OwnershipUploadViewModel 
          return (T) viewModelCImpl.ownershipUploadViewModel();

          case 29: // com.norrilor.uwrsa.viewmodels.variables.OwnershipViewmodel 
          return (T) viewModelCImpl.ownershipViewmodel();

          case 30: // com.norrilor.uwrsa.viewmodels.PermissionViewModel 
          return (T) viewModelCImpl.permissionViewModel();

          case 31: // com.norrilor.uwrsa.viewmodels.variables.Inspection.PersonelDataViewModel 
          return (T) viewModelCImpl.personelDataViewModel();

          case 32: // com.norrilor.uwrsa.viewmodels.variables.uploads.PersonelUploadViewModel 
          return (T) viewModelCImpl.personelUploadViewModel();

          case 33: // com.norrilor.uwrsa.viewmodels.variables.PersonnelViewModel 
          return (T) viewModelCImpl.personnelViewModel();

          case 34: // com.norrilor.uwrsa.viewmodels.variables.Inspection.PestDataViewModel 
          return (T) viewModelCImpl.pestDataViewModel();

          case 35: // com.norrilor.uwrsa.viewmodels.variables.uploads.PestUploadViewModel 
          return (T) viewModelCImpl.pestUploadViewModel();

          case 36: // com.norrilor.uwrsa.viewmodels.variables.PestViewModel 
          return (T) viewModelCImpl.pestViewModel();

          case 37: // com.norrilor.uwrsa.viewmodels.variables.Inspection.ProcessingPlanDataViewModel 
          return (T) viewModelCImpl.processingPlanDataViewModel();

          case 38: // com.norrilor.uwrsa.viewmodels.variables.uploads.ProcessingPlanUploadViewModel 
          return (T) viewModelCImpl.processingPlanUploadViewModel();

          case 39: // com.norrilor.uwrsa.viewmodels.variables.ProcessingPlanViewModel 
          return (T) viewModelCImpl.processingPlanViewModel();

          case 40: // com.norrilor.uwrsa.viewmodels.RolesViewModel 
          return (T) viewModelCImpl.rolesViewModel();

          case 41: // com.norrilor.uwrsa.viewmodels.SampleTest 
          // Case 41 is SampleTest, built on SaveSyncRepo.
          return (T) viewModelCImpl.sampleTest();

          case 42: // com.norrilor.uwrsa.viewmodels.ScreenViewModel 
          return (T) viewModelCImpl.screenViewModel();

          case 43: // com.norrilor.uwrsa.viewmodels.variables.Inspection.SecurityDataViewModel 
          return (T) viewModelCImpl.securityDataViewModel();

          case 44: // com.norrilor.uwrsa.viewmodels.variables.uploads.SecurityUploadViewModel 
          return (T) viewModelCImpl.securityUploadViewModel();

          case 45: // com.norrilor.uwrsa.viewmodels.variables.SecurityViewModel 
          return (T) viewModelCImpl.securityViewModel();

          case 46: // com.norrilor.uwrsa.viewmodels.variables.Inspection.StorageDataViewModel 
          return (T) viewModelCImpl.storageDataViewModel();

          case 47: // com.norrilor.uwrsa.viewmodels.variables.uploads.StorageUploadViewModel 
          return (T) viewModelCImpl.storageUploadViewModel();

          case 48: // com.norrilor.uwrsa.viewmodels.variables.Inspection.StructureDataViewModel 
          return (T) viewModelCImpl.structureDataViewModel();

          case 49: // com.norrilor.uwrsa.viewmodels.variables.uploads.StructureUploadViewModel 
          return (T) viewModelCImpl.structureUploadViewModel();

          case 50: // com.norrilor.uwrsa.viewmodels.variables.StructureViewmodel 
          return (T) viewModelCImpl.structureViewmodel();

          case 51: // com.norrilor.uwrsa.viewmodels.UsersViewModel 
          return (T) viewModelCImpl.usersViewModel();

          case 52: // com.norrilor.uwrsa.viewmodels.ValidateSyncInspectionViewModel 
          return (T) viewModelCImpl.validateSyncInspectionViewModel();

          case 53: // com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel 
          return (T) viewModelCImpl.validateSyncViewModel();

          case 54: // com.norrilor.uwrsa.viewmodels.variables.VentiallationViewModel 
          return (T) viewModelCImpl.ventiallationViewModel();

          case 55: // com.norrilor.uwrsa.viewmodels.variables.Inspection.VentilationDataViewModel 
          return (T) viewModelCImpl.ventilationDataViewModel();

          case 56: // com.norrilor.uwrsa.viewmodels.variables.uploads.VentillationUploadViewModel 
          return (T) viewModelCImpl.ventillationUploadViewModel();

          case 57: // com.norrilor.uwrsa.viewmodels.WarehouseTypesViewModel 
          return (T) viewModelCImpl.warehouseTypesViewModel();

          case 58: // com.norrilor.uwrsa.viewmodels.WarehouseViewModel 
          return (T) viewModelCImpl.warehouseViewModel();

          case 59: // com.norrilor.uwrsa.viewmodels.WhTypesViewModel 
          // Last defined case, 59, for WhTypesViewModel.
          return (T) viewModelCImpl.whTypesViewModel();

          // Any id outside 0 through 59 fails here at the first get() for that provider.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
