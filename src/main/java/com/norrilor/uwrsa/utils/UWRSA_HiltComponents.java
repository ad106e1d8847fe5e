/*
 * Declares the dependency-injection component tree for the app as Dagger components: SingletonC is
 * the root, ActivityRetainedC and ServiceC hang from it, ActivityC and ViewModelC hang from
 * ActivityRetainedC, FragmentC and ViewC from ActivityC, and ViewWithFragmentC from FragmentC.
 * Each parent-child link is made by a small builder module that names the child in its
 * subcomponents attribute and binds Hilt's generic builder type to the child's Builder. A child
 * sees every binding of its ancestors but not of its siblings. View models are wired in two
 * halves: a KeyModule in ActivityRetainedC and a BindsModule in ViewModelC for each one.
 */
package com.norrilor.uwrsa.utils;

import com.norrilor.uwrsa.api.RetrofitHelper;
import com.norrilor.uwrsa.screens.Home_GeneratedInjector;
import com.norrilor.uwrsa.screens.Login_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.EwrsEquipment_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.FacilityOwnership_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Documentation_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Electrical_System_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Equipment_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Fire_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Hygiene_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Labelling_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Laboratory_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Misc_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Personeel_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Pest_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Processing_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Security_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Storage_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.Form_Ventilation_GeneratedInjector;
import com.norrilor.uwrsa.ui.forms.WarehouseStructure_GeneratedInjector;
import com.norrilor.uwrsa.ui.home.HomeFragment_GeneratedInjector;
import com.norrilor.uwrsa.ui.inspection.InspectionFragment_GeneratedInjector;
import com.norrilor.uwrsa.ui.inspection.NewInspection_GeneratedInjector;
import com.norrilor.uwrsa.ui.inspection.WarehouseInspections_GeneratedInjector;
import com.norrilor.uwrsa.ui.reports.InspectionReport_GeneratedInjector;
import com.norrilor.uwrsa.ui.reports.UserReport_GeneratedInjector;
import com.norrilor.uwrsa.ui.reports.WarehouseInspectionReports_GeneratedInjector;
import com.norrilor.uwrsa.ui.settings.AccessControl_GeneratedInjector;
import com.norrilor.uwrsa.ui.settings.CreateNewWHType_GeneratedInjector;
import com.norrilor.uwrsa.ui.settings.MyAccount_GeneratedInjector;
import com.norrilor.uwrsa.ui.settings.WarehouseTypes_GeneratedInjector;
import com.norrilor.uwrsa.ui.users.CreateUserRole_GeneratedInjector;
import com.norrilor.uwrsa.ui.users.ManageRole_GeneratedInjector;
import com.norrilor.uwrsa.ui.users.ManageUsers_GeneratedInjector;
import com.norrilor.uwrsa.ui.users.RegisterUser_GeneratedInjector;
import com.norrilor.uwrsa.ui.users.UserRoles_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.DocumentationDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.ElectricalDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.EwrsaDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.FireDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.GeneralDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.HygieneDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.LabellingDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.LaboratoryDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.OwnershipDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.PersonelDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.PestDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.ProcessingPlanDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.SecurityDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.StorageDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.StructureDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.uwrsa.parameters.VentillationDetails_GeneratedInjector;
import com.norrilor.uwrsa.ui.warehouses.ListWarehouses_GeneratedInjector;
import com.norrilor.uwrsa.ui.warehouses.RegisterWarehouses_GeneratedInjector;
import com.norrilor.uwrsa.ui.warehouses.ShowMap_GeneratedInjector;
import com.norrilor.uwrsa.viewmodels.InspectionSummaryViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.PermissionViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.RolesViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.SampleTest_HiltModules;
import com.norrilor.uwrsa.viewmodels.ScreenViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.UsersViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.ValidateSyncInspectionViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.ValidateSyncViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.WarehouseTypesViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.WarehouseViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.WhTypesViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.DistributionViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.DocumentationViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.ElectricalSystemViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.EwrsaEquipmentViewmodel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.FireViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.GeneralEquipmentViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.HygieneViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.DocumenationDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.ElectricalDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.EwrsaDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.FireDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.GeneralDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.HygieneDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.LabellingDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.LaboratoryDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.OwnershipDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.PersonelDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.PestDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.ProcessingPlanDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.SecurityDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.StorageDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.StructureDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.Inspection.VentilationDataViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.LabellingViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.LaboratorytViewmodel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.OwnershipViewmodel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.PersonnelViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.PestViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.ProcessingPlanViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.SecurityViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.StructureViewmodel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.VentiallationViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.DocumentationUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.ElectricalUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.EwrsaUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.FireUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.GeneralUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.HygieneUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.LabellingUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.LaboratoryUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.OthersUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.OwnershipUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.PersonelUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.PestUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.ProcessingPlanUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.SecurityUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.StorageUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.StructureUploadViewModel_HiltModules;
import com.norrilor.uwrsa.viewmodels.variables.uploads.VentillationUploadViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested components and modules. All real work happens in the classes
 * Dagger builds from these abstract declarations, so none of the nested types are meant to be
 * subclassed or called by hand.
 */
public final class UWRSA_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated; only its nested types are
   * used.
   */
  private UWRSA_HiltComponents() {}

  /**
   * Installing this module in a component makes ActivityRetainedC a child of that component. Here
   * that is SingletonC, so retained components can read singleton bindings such as those from
   * RetrofitHelper. Moving the module to another component would change the parent and therefore
   * which bindings the retained component and everything below it can see.
   */
  @Module(
      subcomponents = com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps Hilt's generic ActivityRetainedComponentBuilder to this app's concrete Builder. Hilt's
     * manager code only knows the generic type and asks the singleton component for it through the
     * entry point SingletonC implements. Without this binding that lookup would have nothing to
     * resolve to and the graph would not build.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ActivityC a child of whichever component installs this module. That is
   * ActivityRetainedC, so each activity component reads retained-scoped and singleton bindings.
   */
  @Module(
      subcomponents = com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager obtain a fresh ActivityC builder through the generic
     * ActivityComponentBuilder type. It reaches the builder via the
     * ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(
        com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC, not in ActivityC. As a result ViewModelC is a
   * sibling of ActivityC, and a view model can use retained and singleton bindings but never
   * anything bound only in ActivityC or FragmentC. It therefore cannot hold an activity or
   * fragment instance taken from those components.
   */
  @Module(
      subcomponents = com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes the ViewModelC builder under Hilt's ViewModelComponentBuilder type so the view model
     * factory can create one component per view model it constructs.
     */
    @Binds
    ViewModelComponentBuilder bind(
        com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component. Views created through
   * it see activity bindings but no fragment bindings.
   */
  @Module(
      subcomponents = com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds the generic ViewComponentBuilder to ViewC.Builder for ViewComponentManager. The
     * manager finds it through the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(
        com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making every FragmentC a child of the activity component of its host
   * activity. Fragment injection can therefore draw on activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = com.norrilor.uwrsa.utils.UWRSA_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Provides the FragmentC builder under the generic FragmentComponentBuilder type.
     * FragmentComponentManager looks it up through the entry point that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(
        com.norrilor.uwrsa.utils.UWRSA_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sits below the fragment component. Unlike ViewC,
   * views built through it can also see fragment bindings.
   */
  @Module(
      subcomponents = com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds the generic ViewWithFragmentComponentBuilder to this app's builder. FragmentC exposes
     * it to ViewComponentManager through ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC is a direct child of the root. Services see singleton
   * bindings only, with no retained or activity bindings.
   */
  @Module(
      subcomponents = com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds the generic ServiceComponentBuilder to ServiceC.Builder. ServiceComponentManager
     * reaches it through the ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Binds
    ServiceComponentBuilder bind(
        com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ServiceC.Builder builder);
  }

  @Singleton
  @Component(
      modules = {
          RetrofitHelper.class,
          ApplicationContextModule.class,
          com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ActivityRetainedCBuilderModule.class,
          com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ServiceCBuilderModule.class
      }
  )
  public abstract static class SingletonC implements UWRSA_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Carries the ActivityRetainedScoped scope, so bindings with that scope are shared by all
   * activity and view model components created beneath one instance. It installs the builder
   * modules for both ActivityC and ViewModelC. It also holds every view model's KeyModule, which
   * supplies the set of view model classes the factory is allowed to build. A view model whose
   * KeyModule is missing here is not recognised by the Hilt factory even if its BindsModule is
   * present in ViewModelC.
   */
  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ActivityCBuilderModule.class,
          com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ViewModelCBuilderModule.class,
          DistributionViewModel_HiltModules.KeyModule.class,
          DocumenationDataViewModel_HiltModules.KeyModule.class,
          DocumentationUploadViewModel_HiltModules.KeyModule.class,
          DocumentationViewModel_HiltModules.KeyModule.class,
          ElectricalDataViewModel_HiltModules.KeyModule.class,
          ElectricalSystemViewModel_HiltModules.KeyModule.class,
          ElectricalUploadViewModel_HiltModules.KeyModule.class,
          EwrsaDataViewModel_HiltModules.KeyModule.class,
          EwrsaEquipmentViewmodel_HiltModules.KeyModule.class,
          EwrsaUploadViewModel_HiltModules.KeyModule.class,
          FireDataViewModel_HiltModules.KeyModule.class,
          FireUploadViewModel_HiltModules.KeyModule.class,
          FireViewModel_HiltModules.KeyModule.class,
          GeneralDataViewModel_HiltModules.KeyModule.class,
          GeneralEquipmentViewModel_HiltModules.KeyModule.class,
          GeneralUploadViewModel_HiltModules.KeyModule.class,
          HygieneDataViewModel_HiltModules.KeyModule.class,
          HygieneUploadViewModel_HiltModules.KeyModule.class,
          HygieneViewModel_HiltModules.KeyModule.class,
          InspectionSummaryViewModel_HiltModules.KeyModule.class,
          LabellingDataViewModel_HiltModules.KeyModule.class,
          LabellingUploadViewModel_HiltModules.KeyModule.class,
          LabellingViewModel_HiltModules.KeyModule.class,
          LaboratoryDataViewModel_HiltModules.KeyModule.class,
          LaboratoryUploadViewModel_HiltModules.KeyModule.class,
          LaboratorytViewmodel_HiltModules.KeyModule.class,
          OthersUploadViewModel_HiltModules.KeyModule.class,
          OwnershipDataViewModel_HiltModules.KeyModule.class,
          OwnershipUploadViewModel_HiltModules.KeyModule.class,
          OwnershipViewmodel_HiltModules.KeyModule.class,
          PermissionViewModel_HiltModules.KeyModule.class,
          PersonelDataViewModel_HiltModules.KeyModule.class,
          PersonelUploadViewModel_HiltModules.KeyModule.class,
          PersonnelViewModel_HiltModules.KeyModule.class,
          PestDataViewModel_HiltModules.KeyModule.class,
          PestUploadViewModel_HiltModules.KeyModule.class,
          PestViewModel_HiltModules.KeyModule.class,
          ProcessingPlanDataViewModel_HiltModules.KeyModule.class,
          ProcessingPlanUploadViewModel_HiltModules.KeyModule.class,
          ProcessingPlanViewModel_HiltModules.KeyModule.class,
          RolesViewModel_HiltModules.KeyModule.class,
          SampleTest_HiltModules.KeyModule.class,
          ScreenViewModel_HiltModules.KeyModule.class,
          SecurityDataViewModel_HiltModules.KeyModule.class,
          SecurityUploadViewModel_HiltModules.KeyModule.class,
          SecurityViewModel_HiltModules.KeyModule.class,
          StorageDataViewModel_HiltModules.KeyModule.class,
          StorageUploadViewModel_HiltModules.KeyModule.class,
          StructureDataViewModel_HiltModules.KeyModule.class,
          StructureUploadViewModel_HiltModules.KeyModule.class,
          StructureViewmodel_HiltModules.KeyModule.class,
          UsersViewModel_HiltModules.KeyModule.class,
          ValidateSyncInspectionViewModel_HiltModules.KeyModule.class,
          ValidateSyncViewModel_HiltModules.KeyModule.class,
          VentiallationViewModel_HiltModules.KeyModule.class,
          VentilationDataViewModel_HiltModules.KeyModule.class,
          VentillationUploadViewModel_HiltModules.KeyModule.class,
          WarehouseTypesViewModel_HiltModules.KeyModule.class,
          WarehouseViewModel_HiltModules.KeyModule.class,
          WhTypesViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's ActivityRetainedComponentManager uses this builder, obtained through SingletonC, to
    // create a new retained component. The concrete implementation comes from Dagger.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component with no scope annotation of its own, so only unscoped or
   * ancestor-scoped bindings can be resolved here. Its builder modules make FragmentC and ViewC
   * its children. Home_GeneratedInjector and Login_GeneratedInjector give it the members-injection
   * methods used for those two activities. The default view model factory entry points let an
   * activity obtain a factory that routes view model creation into ViewModelC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          com.norrilor.uwrsa.utils.UWRSA_HiltComponents.FragmentCBuilderModule.class,
          com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements Home_GeneratedInjector,
      Login_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder used by ActivityComponentManager to create one ActivityC per activity, seeded with
    // that activity through the generic ActivityComponentBuilder contract.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC holding, for every view model, the BindsModule that places that
   * view model's provider into the map the Hilt factory reads. Each view model named in the
   * KeyModule list of ActivityRetainedC is also named here, and both entries are needed for it to
   * be built. HiltWrapper_HiltViewModelFactory_ViewModelModule adds the factory's own bindings.
   * Adding a new view model means adding its KeyModule above and its BindsModule here.
   */
  @Subcomponent(
      modules = {
          DistributionViewModel_HiltModules.BindsModule.class,
          DocumenationDataViewModel_HiltModules.BindsModule.class,
          DocumentationUploadViewModel_HiltModules.BindsModule.class,
          DocumentationViewModel_HiltModules.BindsModule.class,
          ElectricalDataViewModel_HiltModules.BindsModule.class,
          ElectricalSystemViewModel_HiltModules.BindsModule.class,
          ElectricalUploadViewModel_HiltModules.BindsModule.class,
          EwrsaDataViewModel_HiltModules.BindsModule.class,
          EwrsaEquipmentViewmodel_HiltModules.BindsModule.class,
          EwrsaUploadViewModel_HiltModules.BindsModule.class,
          FireDataViewModel_HiltModules.BindsModule.class,
          FireUploadViewModel_HiltModules.BindsModule.class,
          FireViewModel_HiltModules.BindsModule.class,
          GeneralDataViewModel_HiltModules.BindsModule.class,
          GeneralEquipmentViewModel_HiltModules.BindsModule.class,
          GeneralUploadViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HygieneDataViewModel_HiltModules.BindsModule.class,
          HygieneUploadViewModel_HiltModules.BindsModule.class,
          HygieneViewModel_HiltModules.BindsModule.class,
          InspectionSummaryViewModel_HiltModules.BindsModule.class,
          LabellingDataViewModel_HiltModules.BindsModule.class,
          LabellingUploadViewModel_HiltModules.BindsModule.class,
          LabellingViewModel_HiltModules.BindsModule.class,
          LaboratoryDataViewModel_HiltModules.BindsModule.class,
          LaboratoryUploadViewModel_HiltModules.BindsModule.class,
          LaboratorytViewmodel_HiltModules.BindsModule.class,
          OthersUploadViewModel_HiltModules.BindsModule.class,
          OwnershipDataViewModel_HiltModules.BindsModule.class,
          OwnershipUploadViewModel_HiltModules.BindsModule.class,
          OwnershipViewmodel_HiltModules.BindsModule.class,
          PermissionViewModel_HiltModules.BindsModule.class,
          PersonelDataViewModel_HiltModules.BindsModule.class,
          PersonelUploadViewModel_HiltModules.BindsModule.class,
          PersonnelViewModel_HiltModules.BindsModule.class,
          PestDataViewModel_HiltModules.BindsModule.class,
          PestUploadViewModel_HiltModules.BindsModule.class,
          PestViewModel_HiltModules.BindsModule.class,
          ProcessingPlanDataViewModel_HiltModules.BindsModule.class,
          ProcessingPlanUploadViewModel_HiltModules.BindsModule.class,
          ProcessingPlanViewModel_HiltModules.BindsModule.class,
          RolesViewModel_HiltModules.BindsModule.class,
          SampleTest_HiltModules.BindsModule.class,
          ScreenViewModel_HiltModules.BindsModule.class,
          SecurityDataViewModel_HiltModules.BindsModule.class,
          SecurityUploadViewModel_HiltModules.BindsModule.class,
          SecurityViewModel_HiltModules.BindsModule.class,
          StorageDataViewModel_HiltModules.BindsModule.class,
          StorageUploadViewModel_HiltModules.BindsModule.class,
          StructureDataViewModel_HiltModules.BindsModule.class,
          StructureUploadViewModel_HiltModules.BindsModule.class,
          StructureViewmodel_HiltModules.BindsModule.class,
          UsersViewModel_HiltModules.BindsModule.class,
          ValidateSyncInspectionViewModel_HiltModules.BindsModule.class,
          ValidateSyncViewModel_HiltModules.BindsModule.class,
          VentiallationViewModel_HiltModules.BindsModule.class,
          VentilationDataViewModel_HiltModules.BindsModule.class,
          VentillationUploadViewModel_HiltModules.BindsModule.class,
          WarehouseTypesViewModel_HiltModules.BindsModule.class,
          WarehouseViewModel_HiltModules.BindsModule.class,
          WhTypesViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Created once for each view model the factory builds, through the builder bound in
    // ViewModelCBuilderModule. Its bindings therefore live as long as that one view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC, with ViewWithFragmentC below it through its
   * single module. Each GeneratedInjector interface it implements contributes the
   * members-injection method for one fragment class in the forms, home, inspection, reports,
   * settings, users, parameters and warehouses packages. A new fragment class only gets injected
   * if its injector interface is added to this list. FragmentEntryPoint lets a fragment get the
   * default view model factory, and ViewWithFragmentComponentBuilderEntryPoint lets views inside
   * the fragment build their own component.
   */
  @Subcomponent(
      modules = {
          com.norrilor.uwrsa.utils.UWRSA_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements EwrsEquipment_GeneratedInjector,
      FacilityOwnership_GeneratedInjector,
      Form_Documentation_GeneratedInjector,
      Form_Electrical_System_GeneratedInjector,
      Form_Equipment_GeneratedInjector,
      Form_Fire_GeneratedInjector,
      Form_Hygiene_GeneratedInjector,
      Form_Labelling_GeneratedInjector,
      Form_Laboratory_GeneratedInjector,
      Form_Misc_GeneratedInjector,
      Form_Personeel_GeneratedInjector,
      Form_Pest_GeneratedInjector,
      Form_Processing_GeneratedInjector,
      Form_Security_GeneratedInjector,
      Form_Storage_GeneratedInjector,
      Form_Ventilation_GeneratedInjector,
      WarehouseStructure_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InspectionFragment_GeneratedInjector,
      NewInspection_GeneratedInjector,
      WarehouseInspections_GeneratedInjector,
      InspectionReport_GeneratedInjector,
      UserReport_GeneratedInjector,
      WarehouseInspectionReports_GeneratedInjector,
      AccessControl_GeneratedInjector,
      CreateNewWHType_GeneratedInjector,
      MyAccount_GeneratedInjector,
      WarehouseTypes_GeneratedInjector,
      CreateUserRole_GeneratedInjector,
      ManageRole_GeneratedInjector,
      ManageUsers_GeneratedInjector,
      RegisterUser_GeneratedInjector,
      UserRoles_GeneratedInjector,
      DocumentationDetails_GeneratedInjector,
      ElectricalDetails_GeneratedInjector,
      EwrsaDetails_GeneratedInjector,
      FireDetails_GeneratedInjector,
      GeneralDetails_GeneratedInjector,
      HygieneDetails_GeneratedInjector,
      LabellingDetails_GeneratedInjector,
      LaboratoryDetails_GeneratedInjector,
      OwnershipDetails_GeneratedInjector,
      PersonelDetails_GeneratedInjector,
      PestDetails_GeneratedInjector,
      ProcessingPlanDetails_GeneratedInjector,
      SecurityDetails_GeneratedInjector,
      StorageDetails_GeneratedInjector,
      StructureDetails_GeneratedInjector,
      VentillationDetails_GeneratedInjector,
      ListWarehouses_GeneratedInjector,
      RegisterWarehouses_GeneratedInjector,
      ShowMap_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder used by FragmentComponentManager; each fragment gets its own FragmentC built from
    // it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Per-view component under ActivityC with no modules or injectors of its own. Any binding it
   * provides therefore comes from ActivityC or an ancestor.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder reached through the entry point on ActivityC and used by ViewComponentManager to
     * create a ViewC for a view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-view component under FragmentC with no modules or injectors of its own. It resolves
   * bindings from the fragment, activity, retained and singleton components.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Builder reached through FragmentC's entry point. It is used when a view is created with a
     * fragment-aware context.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component directly under SingletonC with no modules or injectors of its own. It
   * offers only bindings from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Builder that ServiceComponentManager obtains from SingletonC to create a ServiceC for a
     * service instance.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
