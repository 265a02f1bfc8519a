/*
 * The toolbar serves as the action bar and is wired to the navigation controller, so the title and
 * up arrow follow the current screen. Screens toggle canShowHamrgerMenu, which rebuilds the
 * options menu. The add item navigates from the ticket list to the new ticket form.
 */
package com.teldetro.desk360.view.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.resources.MenuIds
import app.resources.ViewIds
import app.ticket.binding.ToolbarBinding
import helpdesk.support.sdk.LayoutIds

/**
 * Hosts the helpdesk screens (ticket list, new ticket, ticket conversation) under its toolbar. The
 * toolbar's add button is shown while a screen allows it ([canShowHamrgerMenu]).
 */
class Desk360BaseActivity : AppCompatActivity() {

    lateinit var binding: ToolbarBinding

    var canShowHamrgerMenu = false
        set(value) {
            field = value
            // invalidateOptionsMenu makes the framework call onCreateOptionsMenu again, so the
            // item appears or disappears right away.
            invalidateOptionsMenu()
        }

    /**
     * The fragment is looked up on each access. It exists only after setContentView, so reading
     * this any earlier makes the cast throw.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(ViewIds.my_nav_host_fragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.desk360_activity_base)
        setSupportActionBar(binding.toolbar)
        NavigationUI.setupActionBarWithNavController(this, navController)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (canShowHamrgerMenu) {
            menuInflater.inflate(MenuIds.menu_main, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.action_add_new_ticket) {
            // This action starts at the ticket list, so Navigation accepts it only while the list
            // is the current destination.
            navController.navigate(ViewIds.action_ticketListFragment_to_addNewTicketFragment)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up first pops the navigation graph, and the activity's default handling runs only when there
     * is nothing left to pop.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
