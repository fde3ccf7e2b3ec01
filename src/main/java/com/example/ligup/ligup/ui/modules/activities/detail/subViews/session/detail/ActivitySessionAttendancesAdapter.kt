/*
 * Drives a RecyclerView of session attendance entries, where each row shows a user's name, photo
 * and a check icon coloured by `attendance`. Tapping a row flips that entry's `attendance` and
 * `changed` flags in place, but only while the session memory reports that the attendance period
 * is open. The row then tells the listener. The same mutable entries are read later to build
 * request bodies, which hold only entries whose `changed` flag is set, and to compute totals. The
 * list can be replaced, appended to or filtered from outside.
 */
package com.example.ligup.ligup.ui.modules.activities.detail.subViews.session.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.example.ligup.ligup.R
import com.example.ligup.ligup.databinding.NCellActivitySessionAttendanceBinding
import com.example.ligup.ligup.domain.entities.ActivityAttendanceMemory
import com.example.ligup.ligup.domain.entities.GeneralHeaderMemory
import com.example.ligup.ligup.ui.util.getImgPicasso
import com.example.ligup.ligup.ui.util.staticVariables.getActivitySessionMemory

class ActivitySessionAttendancesAdapter(
    var itemList:MutableList<ActivityAttendanceMemory?>,
    private val listener: OnAttendancesChangeListener,
    var context: Context?
) :  RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Replaces the whole list.
     */
    fun setData(result: GeneralHeaderMemory<List<ActivityAttendanceMemory>>){
        // Copies into a new mutable list, so later `addData` calls append to the adapter's own
        // copy and not to `result.data`.
        this.itemList = result.data.toMutableList<ActivityAttendanceMemory?>()
        this.notifyDataSetChanged()
    }

    fun addData(result: GeneralHeaderMemory<List<ActivityAttendanceMemory>>){
        this.itemList.addAll(result.data)
        // The inserted range starts at the old size. For example, 10 rows plus 5 new ones gives
        // start 10 = 15 − 5, with count 5.
        this.notifyItemRangeInserted(
            this.itemList.size - result.data.size,
            result.data.size
        )
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun filterList(filterCompetitor: List<ActivityAttendanceMemory>){
        // Items left out by the filter are gone from the adapter, so the body builders and totals
        // below also ignore them until `setData` runs again.
        itemList = filterCompetitor.toMutableList<ActivityAttendanceMemory?>()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: NCellActivitySessionAttendanceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.n_cell_activity_session_attendance,
            parent,
            false
        )
        return ActivityAttendanceViewHolder(
            binding,
            listener
        )
    }

    class ActivityAttendanceViewHolder
        (
            val binding: NCellActivitySessionAttendanceBinding,
            val listener: OnAttendancesChangeListener
        ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        // Set in `bind`, so `bind` must run before any click reaches `onClick`.
        lateinit var itemHolder: ActivityAttendanceMemory
        fun bind(item: ActivityAttendanceMemory){
            this.itemHolder = item
            itemView.setOnClickListener(this)

            binding.nameTextView.text = item.registration?.user?.getFullname()
            getImgPicasso("/imagecache/profile/",item.registration?.user?.photo,binding.photoImageView, R.drawable.logo_general_user_small)

            if(item.attendance){
                binding.checkImageView.setImageResource(R.drawable.ic_activity_session_attendance_check_active)
                binding.checkImageView.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.mainColor),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )

            } else{
                binding.checkImageView.setImageResource(R.drawable.icon_activity_session_attendance_no_check)
                binding.checkImageView.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.darker_gray),
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        override fun onClick(view: View) {
            // `== true` treats a missing session memory like a closed period, so the tap is
            // ignored.
            if(getActivitySessionMemory()?.isBetweenAssistancePeriodTime() == true) {
                itemHolder.attendance = !itemHolder.attendance
                // Toggled rather than set, so tapping a row twice restores the original attendance
                // and also clears `changed`, which drops the entry from the request bodies.
                itemHolder.changed = !itemHolder.changed

                // The item's flags are already flipped here, so the listener reads the new values,
                // for example from `getTotalAttendances`.
                listener.reloadAttendance()
                if (itemHolder.attendance) {
                    binding.checkImageView.setImageResource(R.drawable.ic_activity_session_attendance_check_active)
                    binding.checkImageView.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.mainColor),
                        android.graphics.PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    binding.checkImageView.setImageResource(R.drawable.icon_activity_session_attendance_no_check)
                    binding.checkImageView.setColorFilter(
                        ContextCompat.getColor(itemView.context, R.color.darker_gray),
                        android.graphics.PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ActivityAttendanceViewHolder).bind(itemList[position]!!)
    }

    fun getBodySetAttendances(): String{
        val attendances  = mutableListOf<String>()

        itemList.forEach {
            it?.let{ item ->
                if(item.changed){
                    // The attendance value is written as a quoted string, for example
                    // `"5":"true"`.
                    attendances.add("\"${item.id}\":\"${item.attendance}\"")
                }
            }
        }

        val buffer = StringBuffer()
        // `List.toString()` yields `[a, b]`, and dropping the first and last characters leaves `a,
        // b`. Two changes give `{"attendances": {"5":"true", "7":"false"}}`, and no changes give
        // `{"attendances": {}}`.
        val attendancesFormatted  = attendances.toString().drop(1).dropLast(1)

        buffer.apply {
            append("{")
            append("\"attendances\": ")
            append("{")
            append("$attendancesFormatted")
            append("}")
            append("}")
        }

        return buffer.toString()
    }

    fun getOfflineBodySetAttendances(): String{
        val attendances  = mutableListOf<String>()

        itemList.forEach {
            it?.let{ item ->
                if(item.changed){
                    // `status` stays an unquoted boolean here. A missing user turns `country_id`
                    // and the document type into the quoted text `"null"`.
                    attendances.add("{\"rut\":\"${item.rut}\",\"status\":${item.attendance}, \"country_id\":\"${item.registration?.user?.country_id}\",\"identity_document_type_id\":\"${item.registration?.user?.identity_document_type_id}\"}")
                }
            }
        }

        val buffer = StringBuffer()

        buffer.apply {
            // This returns a fragment without outer braces, such as `"attendancesWithRut":[{...},
            // {...}]`, so the caller must embed it in an object. With no changes it is
            // `"attendancesWithRut":[]`.
            append("\"attendancesWithRut\":")
            append("${attendances}")
        }

        return buffer.toString()
    }

    fun getTotalAttendances(): Int{
        var totalAttendances = 0

        // Counts every entry marked present, whether changed or not, and skips null entries.
        itemList.forEach {
            it?.let{ item ->
                if(item.attendance){
                    totalAttendances ++
                }
            }
        }

        return totalAttendances
    }

    fun getTotalActivityRegistrations(): Int{
        // Null entries count too, and after `filterList` only the filtered entries count.
        return itemList.size
    }

    fun isAnyChanges():Boolean{
        itemList.forEach{
            it?.let{item ->
                if(item.changed){
                    // Returns at the first changed entry without scanning the rest.
                    return true
                }
            }
        }
        return false
    }

    /**
     * Matches `identifier` against the user's rut. Only the first match is changed.
     */
    fun checkActivityRegistrationAttendance(identifier: String): ActivityAttendanceMemory?{
        itemList.forEach {
            it?.let { item ->
                if (item.registration?.user?.rut == identifier) {
                    // Set rather than toggled, so scanning the same identifier again does not undo
                    // the mark. No notify call follows, so the row redraws only when the caller
                    // refreshes the adapter.
                    item.changed = true
                    item.attendance = true
                    return item
                }
            }
        }

        return null
    }
}
