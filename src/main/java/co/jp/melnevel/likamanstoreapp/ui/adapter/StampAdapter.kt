/*
 * Renders each stamp model as a card in a RecyclerView, with a stamp tab and an achieved tab.
 * setData hands the list to the base adapter. setAchieved keeps a second list that every row
 * shares and redraws all rows. onBindViewHolder passes the row's item and that shared list to
 * StampHolder.bind. bind rebuilds the achieved rows, wires both tabs and then calls setUpItem.
 * setUpItem fills the stamp slots and picks one of three layouts: time-out, fully accumulated, or
 * the stamp grid. Tapping an achieved row runs setUpItem again with that row's model, so the stamp
 * tab shows the achieved stamp until the first tab is tapped.
 */
package co.jp.melnevel.likamanstoreapp.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.databinding.ItemStampBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.MyApp
import co.jp.melnevel.likamanstoreapp.ui.StampModel
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingAdapter
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingViewHolder
import co.jp.melnevel.likamanstoreapp.ui.fragments.WebviewFragment
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StampAdapter(
    private val onClickItem: (StampModel) -> Unit,
) : BaseBindingAdapter<StampModel, StampAdapter.StampHolder>(DiffCallback()) {

    /**
     * Overwritten in each onCreateViewHolder call, so it holds the context of the most recently
     * inflated parent.
     */
    var context : Context? = null
    /**
     * One list for the whole adapter. Every row renders the same achieved entries in its achieved
     * tab.
     */
    var achievedList = listOf<StampModel>()

    override fun setData(data: List<StampModel>) {
        submitList(data)
    }

    /**
     * Rows only read achievedList while binding, so every row is redrawn to pick up the new
     * entries.
     */
    fun setAchieved(data: List<StampModel>){
        achievedList = data
        notifyDataSetChanged()
    }

    class DiffCallback : DiffUtil.ItemCallback<StampModel>() {
        override fun areItemsTheSame(oldItem: StampModel, newItem: StampModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StampModel, newItem: StampModel): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * There is a single view type. The layout id doubles as that type, and onCreateViewHolder
     * inflates it directly.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_stamp
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StampHolder {
        this.context = parent.context
        // viewType is the layout resource returned by getItemViewType. attachToRoot is false
        // because the RecyclerView attaches the view itself.
        val binding = DataBindingUtil.inflate<ItemStampBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return StampHolder(binding, onClickItem)
    }

    override fun onBindViewHolder(holder: StampHolder, position: Int) {
        val item = getItem(position)
        // The position is passed on, but the shown bind code does not read it.
        holder.bind(item,position,achievedList)
        // The holder is never reused for another position.
        holder.setIsRecyclable(false)
    }

    class StampHolder(
        binding: ItemStampBinding,
        private val onClickItem: (StampModel) -> Unit,
    ) : BaseBindingViewHolder<StampModel>(binding) {

        @SuppressLint("ResourceAsColor")
        fun bind(item: StampModel,position: Int, achievedList: List<StampModel>) {
            super.bind(item)
            // The base holder stores a general binding. It is cast back to the concrete type this
            // layout inflates.
            val binding = binding as ItemStampBinding
            // Builds the achieved rows before the tab listeners exist, so the achieved tab already
            // has content when shown.
            setUpAchievedList(binding,achievedList)
            // Stamp tab. The title strip and text colours mark the first tab as selected. The
            // stamp card and detail are shown and the achieved card is hidden.
            binding.tvTitle1.setOnClickListener {
                binding.line1.setBackgroundResource(R.drawable.bg_title_stamp)
                binding.tvTitle1.setTextColor(MyApp.getInstance().getColor(R.color.white))
                binding.tvTitle2.setTextColor(MyApp.getInstance().getColor(R.color.white_a40))
                binding.cardStamp.visibility = View.VISIBLE
                binding.stampDetail.visibility = View.VISIBLE
                binding.cardAchieve.visibility = View.GONE
                // An achieved row may have replaced the card's contents. Calling setUpItem with
                // this holder's own item restores the bound stamp.
                setUpItem(binding,item)
            }
            // Achieved tab. It does the reverse of the stamp tab. It only switches visibility and
            // does not touch the stamp card's contents.
            binding.tvTitle2.setOnClickListener {
                binding.line1.setBackgroundResource(R.drawable.bg_title_achieve)
                binding.tvTitle1.setTextColor(MyApp.getInstance().getColor(R.color.white_a40))
                binding.tvTitle2.setTextColor(MyApp.getInstance().getColor(R.color.white))
                binding.cardStamp.visibility = View.GONE
                binding.stampDetail.visibility = View.GONE
                binding.cardAchieve.visibility = View.VISIBLE
            }
            // Fills the stamp card for the bound item when the row is first shown.
            setUpItem(binding,item)
        }

        private fun setUpAchievedList(binding: ItemStampBinding, achievedList: List<StampModel>) {
            // Clears rows left from an earlier bind. Otherwise each rebind would append a second
            // copy of the list.
            binding.includeAchieved.achievedList.removeAllViews()
            achievedList.forEach {
                val view = LayoutInflater.from(binding.includeAchieved.achievedList.context).inflate(R.layout.item_achieved, null)
                val title = view.findViewById<TextView>(R.id.campaign_title)
                title.text = it.title
                val endTime = view.findViewById<TextView>(R.id.expire_due_date)
                endTime.text = it.expireDueDate()
                view.isClickable = true
                // Each listener captures its own entry. Tapping a row shows that entry in the
                // stamp card and switches back to the stamp view, but does not change the tab
                // colours.
                view.setOnClickListener { _ ->
                    setUpItem(binding, it)
                    binding.cardStamp.visibility = View.VISIBLE
                    binding.stampDetail.visibility = View.VISIBLE
                    binding.cardAchieve.visibility = View.GONE
                }
                binding.includeAchieved.achievedList.addView(view)
            }
            //check empty achieved
            if(achievedList.isNotEmpty()){
                // With at least one entry, the heading shows and the empty message hides. An empty
                // list does the opposite.
                binding.includeAchieved.achievedTitle.visibility = View.VISIBLE
                binding.includeAchieved.emptyAchieved.visibility = View.GONE
            }else {
                binding.includeAchieved.achievedTitle.visibility = View.GONE
                binding.includeAchieved.emptyAchieved.visibility = View.VISIBLE
            }
        }

        /**
         * The order fixes the slot indices used by setUpItem. Indices 0 to 9 are card1 to card10,
         * index 10 is card4Line2 and index 11 is card5Line2. Built once per holder from its
         * binding.
         */
        val listImageView: ArrayList<ImageView> = arrayListOf(
            binding.includeStamp.card1, binding.includeStamp.card2, binding.includeStamp.card3,
            binding.includeStamp.card4, binding.includeStamp.card5, binding.includeStamp.card6,
            binding.includeStamp.card7, binding.includeStamp.card8, binding.includeStamp.card9,
            binding.includeStamp.card10, binding.includeStamp.card4Line2, binding.includeStamp.card5Line2
        )

        private fun setUpItem(binding: ItemStampBinding, item: StampModel) {
            // The card may show another item (an achieved row), so every slot starts hidden and unused.
            listImageView.forEach { it.visibility = View.GONE; it.setImageResource(R.drawable.card_off) }
            // Decodes the item's image bytes as a bitmap into ivImage64, using the holder view's
            // context.
            Glide.with(itemView.context)
                .asBitmap()
                .load(item.imageByteArray())
                .into(binding.ivImage64)
            // Start and end times go through the date converter below. A string that fails to
            // parse throws there.
            binding.tvTimeStart.text = convertJapaneseDateTimeToFormattedDate(item.startExpire)
            binding.tvTimeEnd.text = convertJapaneseDateTimeToFormattedDate(item.endExpire)
            binding.includeStampAccumulated.tvTime.text =
                "使用期間　${item.expireDueDate()}"
            binding.tvDescription.text = item.description

            // Shows one slot per stamp from 0 to maxStamp - 1. For a maxStamp of 5 or 6, stamps 3
            // and 4 use slots 10 and 11 (i + 7). For 7 or 8, only stamp 4 uses slot 11. Example:
            // maxStamp 5 shows slots 0, 1, 2, 10 and 11. A maxStamp of 9 or 10 uses slots 0 to 8
            // or 0 to 9 in order.
            for (i in 0..< item.maxStamp.toInt()) {
                if (item.maxStamp.toInt() == 5 && (i == 3 || i == 4)) {
                    listImageView[i + 7].visibility = View.VISIBLE
                } else if (item.maxStamp.toInt() == 6 && (i == 3 || i == 4)) {
                    listImageView[i + 7].visibility = View.VISIBLE
                } else if (item.maxStamp.toInt() == 7 && i == 4) {
                    listImageView[i + 7].visibility = View.VISIBLE
                } else if (item.maxStamp.toInt() == 8 && i == 4) {
                    listImageView[i + 7].visibility = View.VISIBLE
                } else
                    listImageView[i].visibility = View.VISIBLE
                // Marks the first numStampUsed stamps as used, with the same slot mapping.
                // Example: maxStamp 5 and numStampUsed 4 marks slots 0, 1, 2 and 10, and leaves
                // slot 11 off.
                if (i < item.numStampUsed.toInt()) {
                    if (item.maxStamp.toInt() == 5 && (i == 3 || i == 4)) {
                        changeUsedColor(i + 7)
                    } else if (item.maxStamp.toInt() == 6 && (i == 3 || i == 4)) {
                        changeUsedColor(i + 7)
                    } else if (item.maxStamp.toInt() == 7 && i == 4) {
                        changeUsedColor(i + 7)
                    } else if (item.maxStamp.toInt() == 8 && i == 4) {
                        changeUsedColor(i + 7)
                    } else
                        changeUsedColor(i)
                }
            }
            when{
                //Flag used = 1 -> Expire
                item.flagUsed.toInt() == 1 -> {
                    // The time-out layout hides the stamp grid, the accumulated view, the times,
                    // the titles, the link, the description and the image.
                    binding.includeStamp.mainStamp.visibility = View.GONE
                    binding.includeStampAccumulated.mainAccumulated.visibility = View.GONE
                    binding.includeTimeOut.mainTimeOut.visibility = View.VISIBLE
                    binding.tvTimeStart.visibility = View.GONE
                    binding.tvTimeEnd.visibility = View.GONE
                    binding.txt.visibility = View.GONE
                    binding.tvTitleTime.visibility = View.GONE
                    binding.tvStampTitle.visibility = View.GONE
                    binding.rlClickHere.visibility = View.GONE
                    binding.tvDescription.visibility = View.GONE
                    binding.ivImage64.visibility = View.GONE
                }

                //used all stamp
                item.maxStamp.toInt() == item.numStampUsed.toInt() && item.flagUsed.toInt() == 0 -> {
                    // Every stamp is used and flagUsed is 0. The accumulated view replaces the
                    // grid, but the description and image stay.
                    binding.includeStamp.mainStamp.visibility = View.GONE
                    binding.includeStampAccumulated.mainAccumulated.visibility = View.VISIBLE
                    binding.includeTimeOut.mainTimeOut.visibility = View.GONE
                    binding.tvTimeStart.visibility = View.GONE
                    binding.tvTimeEnd.visibility = View.GONE
                    binding.txt.visibility = View.GONE
                    binding.tvTitleTime.visibility = View.GONE
                    binding.tvStampTitle.visibility = View.GONE
                    // The link row shows only when url is non-null and not blank. A null url
                    // counts as no link.
                    binding.rlClickHere.isVisible = item.url?.isNotBlank() ?: false
                    binding.tvDescription.visibility = View.VISIBLE
                    binding.ivImage64.visibility = View.VISIBLE
                }

                // have stamp need to use
                else -> {
                    // The fallback when flagUsed isn't 1 and stamps remain. It also covers a
                    // flagUsed other than 0 or 1. The visibility of the times and titles is not
                    // set here.
                    binding.includeStamp.mainStamp.visibility = View.VISIBLE
                    binding.includeStampAccumulated.mainAccumulated.visibility = View.GONE
                    binding.includeTimeOut.mainTimeOut.visibility = View.GONE
                    binding.rlClickHere.isVisible = item.url?.isNotBlank() ?: false
                    binding.tvDescription.visibility = View.VISIBLE
                    binding.ivImage64.visibility = View.VISIBLE
                }
            }


            // Opens the item's url in WebviewFragment through Navigator. The listener is set again
            // on each setUpItem, so it follows whichever item the card now shows.
            binding.tvClickHere.setOnClickListener {
                Navigator.gotoFragment(WebviewFragment.newInstance(item.url))
            }
            // Checks the fully-used, flagUsed 0 condition again at tap time. onClickItem only gets
            // items in the accumulated state.
            binding.includeStampAccumulated.lnImgsStamp.setOnClickListener {
                if (item.maxStamp.toInt() == item.numStampUsed.toInt() && item.flagUsed.toInt() == 0)
                    onClickItem.invoke(item)
            }
        }

        /**
         * Switches one slot, by its index in listImageView, from the card_off image to the
         * used-stamp image.
         */
        fun changeUsedColor(position: Int) {
            listImageView[position].setImageResource(R.drawable.ic_stamp_used_2)
        }


        fun convertJapaneseDateTimeToFormattedDate(dateTimeString: String): String {
            // Reads "yyyy-MM-dd HH:mm:ss" and writes year, month and day with the 年, 月 and 日
            // markers, with two-digit month and day. The time part is dropped. The formatters are
            // created on each call. Text that doesn't match the input pattern makes parse throw
            // ParseException, and this method doesn't catch it.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
            val outputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.JAPAN)

            // Parse the input date string
            val date = inputFormat.parse(dateTimeString) ?: Date()

            // Format the date to the desired output format
            return outputFormat.format(date)
        }
    }
}
