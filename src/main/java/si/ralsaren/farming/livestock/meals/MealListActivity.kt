package si.ralsaren.farming.livestock.meals

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.arch.paging.PagedListAdapter
import android.content.Intent
import android.os.Bundle
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import si.ralsaren.db_room.model.livestock.meals.Meal
import si.ralsaren.db_room.view_model.livestock.MealViewModel
import si.ralsaren.farming.BaseActivity
import si.ralsaren.farming.R
import si.ralsaren.test.OfflineRequestDownloadTest

/**
 * The meals (drawer "meal"): every meal by animal kind. A meal, or the add item, opens MealActivity
 * (request 5700), where it is prepared.
 */
class MealListActivity : BaseActivity() {

    private class MealAdapter(val itemClick: (Meal) -> Unit) : PagedListAdapter<Meal, MealAdapter.ViewHolder>(
            object : DiffUtil.ItemCallback<Meal>() {
                override fun areItemsTheSame(oldItem: Meal, newItem: Meal) = oldItem.anQId == newItem.anQId
                override fun areContentsTheSame(oldItem: Meal, newItem: Meal) = oldItem == newItem
            }) {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_meal, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val meal = getItem(position) ?: return
            holder.itemView.findViewById<TextView>(R.id.tv_meal_name).text = meal.acMeal + " " + (meal.acMealName ?: "")
            holder.itemView.findViewById<TextView>(R.id.tv_meal_animal_type).text = meal.acAnimalTypeName ?: meal.acAnimalType
            holder.itemView.setOnClickListener { itemClick(meal) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCrashlyticsScreenName(javaClass.simpleName)
        setContentView(R.layout.activity_livestock_recycler_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.meal_prepare)

        val recyclerView = findViewById<RecyclerView>(R.id.rv_livestock_list)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = MealAdapter { startActivityForResult(Intent(this, MealActivity::class.java).putExtra("meal", it), 5700) }
        recyclerView.adapter = adapter
        val viewModel = ViewModelProviders.of(this).get(MealViewModel::class.java)
        viewModel.getAllMeals()
        viewModel.meals?.observe(this, Observer { list ->
            adapter.submitList(list)
            findViewById<TextView>(R.id.tv_empty_list).visibility = if (list == null || list.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.option_menu_add, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_item_add) {
            startActivityForResult(Intent(this, MealActivity::class.java), 5700)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 5700 && resultCode == Activity.RESULT_OK && connectionUtil.isOnline) {
            OfflineRequestDownloadTest(this).getMealsRoom()
        }
    }
}
