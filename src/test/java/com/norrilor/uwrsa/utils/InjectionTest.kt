/*
 * Checks the dependency-injection wiring behind Home's warehouse tabs. After logging in and
 * opening nav_warehouse_management, it finds the RegisterWarehouses and ShowMap pages. It then
 * checks the application class, the Api and database injected into those fragments, and that a
 * view model can be built for the register page.
 */
package com.norrilor.uwrsa.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.norrilor.uwrsa.R
import com.norrilor.uwrsa.TestApp
import com.norrilor.uwrsa.screens.Home
import com.norrilor.uwrsa.ui.warehouses.RegisterWarehouses
import com.norrilor.uwrsa.ui.warehouses.ShowMap
import com.norrilor.uwrsa.viewmodels.WarehouseTypesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InjectionTest {

    @Test
    fun entryPointsGetTheComponentsSingletonsAndHiltViewModels() {
        TestApp.loginAsAdmin()
        val home = Robolectric.buildActivity(Home::class.java).setup().get()
        // Proves the application the activity runs in is UWRSA, whose component injects the
        // fragments below.
        assertTrue(home.application is UWRSA)
        home.findNavController(R.id.nav_host_fragment_content_home).navigate(R.id.nav_warehouse_management)
        // Filled inside the poll so the list that satisfied the wait is the one used afterwards.
        var tabs: List<Fragment> = emptyList()
        TestApp.waitFor {
            tabs = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_home)!!
                .childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            tabs.any { it is ShowMap } && tabs.any { it is RegisterWarehouses }
        }
        val register = tabs.first { it is RegisterWarehouses } as RegisterWarehouses
        val map = tabs.first { it is ShowMap } as ShowMap
        // The component's Api (pointed at the backend) and its Room database.
        val expected = kotlinx.coroutines.runBlocking { TestApp.api.getRemoteWarehouses() }.map { it.name }
        // The injected Api returns the same warehouse names as the test's own Api, so both reach
        // the same backend.
        assertEquals(expected, kotlinx.coroutines.runBlocking { register.api.getRemoteWarehouses() }.map { it.name })
        // The injected Room database opens under this file name.
        assertEquals("uwrsa_inspection_app_dp", map.myRoomDb.openHelper.databaseName)
        // viewModels() goes through Hilt's factory, which builds the view model with its repository.
        assertTrue(ViewModelProvider(register)[WarehouseTypesViewModel::class.java] is WarehouseTypesViewModel)
    }
}
