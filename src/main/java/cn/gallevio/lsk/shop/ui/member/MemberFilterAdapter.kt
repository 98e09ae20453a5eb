/*
 * Builds a flat, sectioned list for member filtering: each section has a header row followed by
 * chip rows for grades, sources or labels, and each section allows one selection. The two parallel
 * lists, listViewType and listData, hold one entry per adapter position. addGrades rebuilds
 * everything, then re-appends the stored sources and labels. Tapping a chip changes the select
 * flags in the section list, and that same object is what gets bound. The getters then return the
 * selected id, or -1 if nothing is selected.
 */
package cn.gallevio.lsk.shop.ui.member

import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import cn.gallevio.lsk.shop.R
import cn.gallevio.lsk.shop.model.MemberFilterData
import cn.gallevio.lsk.shop.model.MemberGrade
import cn.gallevio.lsk.shop.model.MemberLabel

import com.dorriza.base.ui.adapter.simple.RecycleAdapter

/**
 * 会员筛选adapter
 */
class MemberFilterAdapter : RecycleAdapter<MemberFilterData>() {
    companion object {
        private const val TYPE_CLASS = 0    //分类
        private const val TYPE_ITEM_GRADE = 1   //会员等级
        private const val TYPE_ITEM_SOURCE = 2  //会员来源
        private const val TYPE_ITEM_LABEL = 3   //会员标签

    }
    private var inflater: LayoutInflater? = null

    /**
     * The view type and the data item for a position sit at the same index in these two lists.
     * getItemCount sizes on listViewType, so every append must add to both lists in step.
     */
    private val listViewType = mutableListOf<Int>()
    private val listData = mutableListOf<MemberFilterData>()

    /**
     * These section lists share their element objects with listData, so setting select here
     * changes what the rows show on the next bind.
     */
    private val grades = arrayListOf<MemberFilterData>() //会员等级
    /**
     * This is a var because addSources replaces it with the caller's own list, which the adapter
     * then shares rather than copies.
     */
    private var sources = arrayListOf<MemberFilterData>() //会员来源
    private val labels = arrayListOf<MemberFilterData>() //会员标签
    //临时会员标签
    private var tempLabels: ArrayList<MemberLabel>? = null

    //添加会员等级
    fun addGrades(list: ArrayList<MemberGrade>) {
        // sources and tempLabels are left intact so they can be re-appended below. labels is
        // cleared so the guard in addLabels lets that section be added again.
        listViewType.clear()
        listData.clear()
        grades.clear()
        labels.clear()
        listViewType.add(TYPE_CLASS)
        listData.add(MemberFilterData("会员等级"))
        for (grade in list) {
            listViewType.add(TYPE_ITEM_GRADE)
            // Entries with an id of zero or less start selected, so a section can open with an
            // entry such as id 0 already chosen.
            grades.add(MemberFilterData(grade.id, grade.name, grade.id <= 0))
        }
        listData.addAll(grades)

        //添加会员来源
        addSources(this.sources)
        //添加标签
        tempLabels?.run {
            addLabels(this)
        }
        notifyDataChange()
    }

    //添加会员来源
    fun addSources(list: ArrayList<MemberFilterData>) {
        this.sources = list
        listViewType.add(TYPE_CLASS)
        listData.add(MemberFilterData("会员来源"))
        for (source in list) {
            listViewType.add(TYPE_ITEM_SOURCE)
        }
        listData.addAll(list)

        notifyDataChange()
    }

    //添加会员标签
    fun addLabels(list: ArrayList<MemberLabel>) {
        // Once the label section is present, later calls add nothing until addGrades clears
        // labels.
        if (labels.isNotEmpty()) {
            return
        }
        // Only the first list is kept. A rebuild in addGrades uses that first list, not any later
        // one.
        if (tempLabels == null) {
            tempLabels = list
        }
        listViewType.add(TYPE_CLASS)
        listData.add(MemberFilterData("会员标签"))
        for (label in list) {
            listViewType.add(TYPE_ITEM_LABEL)
            labels.add(MemberFilterData(label.id, label.name, label.id <= 0))
        }
        listData.addAll(labels)
        notifyDataChange()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        if (inflater == null) {
            inflater = LayoutInflater.from(context)
        }
        // Both branches build plain TextViews in code, so the layout inflater is never used to
        // create these views.
        when (viewType) {
            TYPE_CLASS -> {
                val lp = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.topMargin = com.dorriza.base.utils.dp2px(12f)
                lp.bottomMargin = com.dorriza.base.utils.dp2px(12f)
                lp.leftMargin = com.dorriza.base.utils.dp2px(15f)
                val tv = TextView(context)
                tv.layoutParams = lp
                tv.textSize = 15f
                tv.setTextColor(context.resources.getColor(R.color.black2))
                tv.gravity = Gravity.CENTER_VERTICAL
                return ClassViewHolder(tv)
            }
            TYPE_ITEM_GRADE, TYPE_ITEM_SOURCE, TYPE_ITEM_LABEL -> {
                val lp = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    com.dorriza.base.utils.dp2px(30f)
                )
                lp.leftMargin = com.dorriza.base.utils.dp2px(10f)
                val tv = TextView(context)
                tv.layoutParams = lp
                tv.textSize = 13f
                tv.isSingleLine = true
                tv.ellipsize = TextUtils.TruncateAt.END
                tv.setTextColor(context.resources.getColor(R.color.main_red))
                tv.gravity = Gravity.CENTER
                tv.background =
                    context.resources.getDrawable(R.drawable.sl_ffe4df_radius_15)
                return ItemViewHolder(tv)
            }
        }
        // Any view type not handled above falls back to the base adapter.
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val item = listData[position]
        when (holder.itemViewType) {
            TYPE_CLASS -> {
                (holder as ClassViewHolder).tvName.text = item.name
            }
            TYPE_ITEM_GRADE, TYPE_ITEM_SOURCE, TYPE_ITEM_LABEL -> {
                val viewHolder = holder as ItemViewHolder
                viewHolder.tvName.isSelected = item.select
                viewHolder.tvName.text = item.name
                viewHolder.tvName.typeface =
                    if (item.select) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                viewHolder.tvName.setTextColor(
                    context.resources.getColor(
                        if (item.select) R.color.main_red
                        else R.color.black2
                    )
                )
                // The listener captures this position's item. It uses the holder's view type to
                // choose which section list to reset.
                viewHolder.tvName.setOnClickListener {
                    when (holder.itemViewType) {
                        TYPE_ITEM_GRADE -> {
                            // For example, with chips A (selected) and B: tapping B clears A and
                            // selects B. Tapping B again clears it and selects grades[0] instead.
                            // So a non-empty section is never left with nothing selected.
                            val isSelect = item.select
                            grades.forEach {
                                it.select = false
                            }
                            if (isSelect) {
                                grades[0].select = true
                            } else {
                                item.select = true
                            }
                        }
                        TYPE_ITEM_SOURCE -> {
                            val isSelect = item.select
                            sources.forEach {
                                it.select = false
                            }
                            if (isSelect) {
                                sources[0].select = true
                            } else {
                                item.select = true
                            }
                        }
                        TYPE_ITEM_LABEL -> {
                            val isSelect = item.select
                            labels.forEach {
                                it.select = false
                            }
                            if (isSelect) {
                                labels[0].select = true
                            } else {
                                item.select = true
                            }
                        }
                    }
                    // A full refresh is needed because the previously selected chip in the same
                    // section must be redrawn as unselected.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount() = listViewType.size

    override fun getItemViewType(position: Int) = listViewType[position]

    override fun getLayoutId(position: Int) = 0

    /**
     * Header rows report a span size of 3 and chip rows a span size of 1.
     */
    fun getSpanSize(position: Int) = if (getItemViewType(position) == TYPE_CLASS) 3 else 1

    //获取选择会员等级id
    fun getGradeId(): Long {
        // Scans in list order and returns the id of the first selected entry. Because forEach is
        // inline, the return leaves the whole function. If nothing is selected, it returns -1.
        var id = -1L
        grades.forEach {
            if (it.select) {
                id = it.id
                return id
            }
        }
        return id
    }
    //获取选择会员来源类型
    fun getSourceType(): Long{
        // Same scan as getGradeId, over the source entries. The source id is returned as the type.
        var type = -1L
        sources.forEach {
            if (it.select) {
                type = it.id
                return type
            }
        }
        return type
    }
    //获取选择会员标签id
    fun getLabelId(): Long{
        var id = -1L
        labels.forEach {
            if (it.select) {
                id = it.id
                return id
            }
        }
        return id
    }

 //全选
    fun selectAll(){
        // Clears every flag first, then selects only the first entry of each non-empty section.
        // Empty sections stay unselected, so their getter returns -1.
        grades.forEach {
            it.select = false
        }
        sources.forEach {
            it.select = false
        }
        labels.forEach {
            it.select = false
        }

        if(grades.size > 0){
            grades[0].select = true
        }
        if(sources.size > 0){
            sources[0].select = true
        }
        if(labels.size > 0){
            labels[0].select = true
        }

        notifyDataChange()
    }
    /**
     * Both holders wrap the single TextView that onCreateViewHolder makes the item view.
     */
    class ClassViewHolder(var tvName: TextView) : ViewHolder(tvName)
    class ItemViewHolder(var tvName: TextView) : ViewHolder(tvName)
}
