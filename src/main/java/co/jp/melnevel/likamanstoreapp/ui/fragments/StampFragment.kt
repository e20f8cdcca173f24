/*
 * Shows a stamp-card campaign on one tab and a list of achieved campaigns on the other. Data comes
 * from two LiveData streams on the view model: the first campaign in listCampaignStamp is drawn by
 * setUpItem, and each listCampaignAchieved update rebuilds the achieved rows. The fields stamp,
 * achievedList and tabType carry state between observer callbacks and tab taps, so a refreshed
 * list keeps the achieve tab showing if it was selected. setUpItem resets all twelve stamp images,
 * fills in texts and the image, then shows maxStamp slots, marks numStampUsed of them used, and
 * picks one of three panels from flagUsed and how full the card is.
 */
package co.jp.melnevel.likamanstoreapp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.data.data.Notification
import co.jp.melnevel.likamanstoreapp.databinding.FragmentStampBinding
import co.jp.melnevel.likamanstoreapp.router.Navigator
import co.jp.melnevel.likamanstoreapp.ui.MyApp
import co.jp.melnevel.likamanstoreapp.ui.StampModel
import co.jp.melnevel.likamanstoreapp.ui.activitys.MainActivity
import co.jp.melnevel.likamanstoreapp.ui.base.BaseBindingFragment
import co.jp.melnevel.likamanstoreapp.ui.viewmodel.StampViewModel

import com.bumptech.glide.Glide

class StampFragment  : BaseBindingFragment<StampViewModel,FragmentStampBinding>(StampViewModel::class) {
    companion object {
        fun newInstance() = StampFragment()
    }

    var stamp: StampModel? = null
    var data: List<List<Notification>>? = null
    /**
     * Starts empty, so the first setUpAchievedList call in onViewReady shows the empty message
     * until the observer delivers data.
     */
    var achievedList: List<StampModel> = ArrayList()
    var tabType: TabType = TabType.STAMP

    enum class TabType {
        STAMP,
        ACHIEVE
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        viewModel.listCampaignStamp.observe(viewLifecycleOwner){
            // Only the first campaign is shown; an empty list makes first() throw
            // NoSuchElementException.
            stamp = it.first()
            stamp?.also { shownStamp->
                setUpItem(bindingView,shownStamp)
                // The safe cast skips the navigation mark when the host is not a MainActivity.
                if (shownStamp.isAchieved()){
                    (activity as? MainActivity)?.showRedOnNavi(4, true)
                }
            }
        }
        viewModel.listCampaignAchieved.observe(viewLifecycleOwner){
            setAchieved(it)
            setUpAchievedList(bindingView,achievedList)
            // Re-applying the achieve tab hides the card panels again, for example after a tapped
            // row has made them visible.
            if (tabType == TabType.ACHIEVE) {
                onTapAchieveTab(bindingView)
            }
        }
        //set up stamp data to screen

        bindingView.item = null
        // Before any campaign arrives, only the time-out panel shows and the click-here text is
        // hidden.
        resetStamp(bindingView)

        // set up achieved tab
        val binding = bindingView
        setUpAchievedList(binding,achievedList)
        binding.tvTitle1.setOnClickListener { onTapStampTab(bindingView) }
        binding.tvTitle2.setOnClickListener { onTapAchieveTab(bindingView) }
        // Draws only when stamp still holds a campaign from an earlier view of this same fragment
        // instance; on first creation it is null.
        stamp?.also { setUpItem(binding,it) }
    }

    /**
     * Redraws the current campaign because tapping an achieved row may have left another campaign
     * in the binding.
     */
    fun onTapStampTab(binding: FragmentStampBinding) {
        tabType = TabType.STAMP
        binding.line1.setBackgroundResource(R.drawable.bg_title_stamp)
        binding.tvTitle1.setTextColor(MyApp.getInstance().getColor(R.color.white))
        binding.tvTitle2.setTextColor(MyApp.getInstance().getColor(R.color.white_a40))
        binding.cardStamp.visibility = View.VISIBLE
        binding.stampDetail.visibility = View.VISIBLE
        binding.cardAchieve.visibility = View.GONE
        stamp?.also { setUpItem(binding,it) }
    }

    /**
     * Leaves binding.item and the card images as they are, so hidden panels keep their last
     * content.
     */
    fun onTapAchieveTab(binding: FragmentStampBinding) {
        tabType = TabType.ACHIEVE
        binding.line1.setBackgroundResource(R.drawable.bg_title_achieve)
        binding.tvTitle1.setTextColor(MyApp.getInstance().getColor(R.color.white_a40))
        binding.tvTitle2.setTextColor(MyApp.getInstance().getColor(R.color.white))
        binding.cardStamp.visibility = View.GONE
        binding.stampDetail.visibility = View.GONE
        binding.cardAchieve.visibility = View.VISIBLE
    }

    fun setAchieved(data: List<StampModel>) {
        achievedList = data
    }

    private fun setUpAchievedList(
        binding: FragmentStampBinding,
        achievedList: List<StampModel>,
    ) {
        // Clearing first keeps rows from piling up, since this runs again on every achieved-list
        // update.
        binding.includeAchieved.achievedList.removeAllViews()
        achievedList.forEach {
            val itemLayoutView = LayoutInflater.from(binding.includeAchieved.achievedList.context)
                    .inflate(R.layout.item_achieved, null)
            itemLayoutView.findViewById<TextView>(R.id.campaign_title).text = it.title
            itemLayoutView.findViewById<TextView>(R.id.expire_due_date).text = it.expireDueDate()
            itemLayoutView.isClickable = true
            // Draws the tapped campaign into the card panels without changing tabType, so tabType
            // stays ACHIEVE while the card is shown.
            itemLayoutView.setOnClickListener { _ ->
                setUpItem(binding, it)
                binding.cardStamp.visibility = View.VISIBLE
                binding.stampDetail.visibility = View.VISIBLE
                binding.cardAchieve.visibility = View.GONE
            }
            binding.includeAchieved.achievedList.addView(itemLayoutView)
        }
        // Shows either the list header or the empty message, never both.
        if (achievedList.isNotEmpty()) {
            binding.includeAchieved.achievedTitle.visibility = View.VISIBLE
            binding.includeAchieved.emptyAchieved.visibility = View.GONE
        } else {
            binding.includeAchieved.achievedTitle.visibility = View.GONE
            binding.includeAchieved.emptyAchieved.visibility = View.VISIBLE
        }
    }

    /**
     * In listImageView, indices 0 to 9 are card1 to card10 and indices 10 and 11 are the two
     * second-line cards.
     */
    private fun setUpItem(binding: FragmentStampBinding, item: StampModel) {
        val listImageView = arrayListOf<ImageView>(
                binding.includeStamp.card1,
                binding.includeStamp.card2,
                binding.includeStamp.card3,
                binding.includeStamp.card4,
                binding.includeStamp.card5,
                binding.includeStamp.card6,
                binding.includeStamp.card7,
                binding.includeStamp.card8,
                binding.includeStamp.card9,
                binding.includeStamp.card10,
                binding.includeStamp.card4Line2,
                binding.includeStamp.card5Line2
        )
        // The binding is reused across campaigns, so every stamp goes back to a hidden card_off before
        // this campaign's are shown and its used ones coloured.
        resetStampColor(listImageView)
        binding.item = item
        // A failed image load is only printed, and the rest of the campaign is still drawn.
        try {
            Glide.with(this.requireContext()).asBitmap()
                .load(item.imageByteArray()).into(binding.ivImage64)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        binding.tvTimeStart.text = item.startExpireDate()
        binding.tvTimeEnd.text = item.endExpireDate()
        binding.includeStampAccumulated.tvTime.text = "使用期間　${item.expireDueDate()}"
        binding.tvDescription.text = item.description
        // With 5 to 8 stamps, some stamps are drawn on the second-line cards (indices 10 and 11)
        for (i in 0 until item.maxStamp.toInt()) {
            // Example with maxStamp 5: i 0 to 2 show card1 to card3, i 3 shows index 10 and i 4
            // shows index 11; with maxStamp 7, i 4 goes to index 11 and the others to card1 to
            // card4, card6 and card7.
            when {
                item.maxStamp.toInt() == 5 && (i == 3 || i == 4) -> listImageView[i + 7].visibility = View.VISIBLE
                item.maxStamp.toInt() == 6 && (i == 3 || i == 4) -> listImageView[i + 7].visibility = View.VISIBLE
                item.maxStamp.toInt() == 7 && (i == 4) -> listImageView[i + 7].visibility = View.VISIBLE
                item.maxStamp.toInt() == 8 && (i == 4) -> listImageView[i + 7].visibility = View.VISIBLE
                else -> listImageView[i].visibility = View.VISIBLE
            }
            // Used stamps follow the same index mapping, so the coloured image is always the
            // visible one; maxStamp 6 with 4 used colours indices 0, 1, 2 and 10.
            if (i < item.numStampUsed.toInt()) {
                when {
                    item.maxStamp.toInt() == 5 && (i == 3 || i == 4) -> changeUsedColor(listImageView, i + 7)
                    item.maxStamp.toInt() == 6 && (i == 3 || i == 4) -> changeUsedColor(listImageView, i + 7)
                    item.maxStamp.toInt() == 7 && (i == 4) -> changeUsedColor(listImageView, i + 7)
                    item.maxStamp.toInt() == 8 && (i == 4) -> changeUsedColor(listImageView, i + 7)
                    else -> changeUsedColor(listImageView, i)
                }
            }
        }
        // flagUsed 1 shows only the time-out panel and hides the dates, titles, description and
        // image.
        if (item.flagUsed.toInt() == 1) {
            binding.includeStamp.mainStamp.visibility = View.GONE
            binding.includeStampAccumulated.mainAccumulated.visibility = View.GONE
            binding.includeTimeOut.mainTimeOut.visibility = View.VISIBLE
            binding.tvTimeStart.visibility = View.GONE
            binding.tvTimeEnd.visibility = View.GONE
            binding.txt.visibility = View.GONE
            binding.tvTitleTime.visibility = View.GONE
            binding.tvStampTitle.visibility = View.GONE
            binding.rlClickHere.visibility
            binding.tvClickHere.visibility = View.GONE
            binding.tvDescription.visibility = View.GONE
            binding.ivImage64.visibility = View.GONE
        } else {
            // A full card (for example 8 of 8 used) with flagUsed 0 shows the accumulated panel;
            // any other flagUsed value, or a card that is not full, falls through to the stamp
            // grid with its dates.
            if (item.maxStamp.toInt() == item.numStampUsed.toInt() && item.flagUsed.toInt() == 0) {
                binding.includeStamp.mainStamp.visibility = View.GONE
                binding.includeStampAccumulated.mainAccumulated.visibility = View.VISIBLE
                binding.includeTimeOut.mainTimeOut.visibility = View.GONE
                binding.tvTimeStart.visibility = View.GONE
                binding.tvTimeEnd.visibility = View.GONE
                binding.txt.visibility = View.GONE
                binding.tvTitleTime.visibility = View.GONE
                binding.tvStampTitle.visibility = View.GONE
                binding.rlClickHere.visibility
                binding.tvClickHere.visibility = if (item.url.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.tvDescription.visibility = View.VISIBLE
                binding.ivImage64.visibility = View.VISIBLE
            } else {
                binding.includeStamp.mainStamp.visibility = View.VISIBLE
                binding.includeStampAccumulated.mainAccumulated.visibility = View.GONE
                binding.includeTimeOut.mainTimeOut.visibility = View.GONE
                binding.rlClickHere.visibility
                binding.tvClickHere.visibility = if (item.url.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.tvDescription.visibility = View.VISIBLE
                binding.ivImage64.visibility = View.VISIBLE
                binding.tvStampTitle.visibility = View.VISIBLE
                binding.tvTitleTime.visibility = View.VISIBLE
                binding.txt.visibility = View.VISIBLE
                binding.tvTimeStart.visibility = View.VISIBLE
                binding.tvTimeEnd.visibility = View.VISIBLE

            }
        }
        // Replaced on every call and bound to this item, so the link opens the URL of the campaign
        // drawn last.
        binding.tvClickHere.setOnClickListener {
            Navigator.gotoFragment(WebviewFragment.newInstance(item.url))
        }
    }

    fun changeUsedColor(listImageView: ArrayList<ImageView>, index: Int) {
        listImageView[index].setImageResource(R.drawable.ic_stamp_used_2)
    }

    /**
     * Every image goes back to card_off and GONE, so only the slots that setUpItem shows for the
     * current campaign stay visible.
     */
    fun resetStampColor(listImageView: ArrayList<ImageView>) {
        for (imageView in listImageView) {
            imageView.setImageResource(R.drawable.card_off)
            imageView.visibility = View.GONE
        }
    }

    /**
     * Initial state before data arrives; setUpItem later sets each of these panels again.
     */
    fun resetStamp(binding: FragmentStampBinding) {
        binding.includeStamp.mainStamp.visibility = View.GONE
        binding.includeStampAccumulated.mainAccumulated.visibility = View.GONE
        binding.includeTimeOut.mainTimeOut.visibility = View.VISIBLE
        binding.tvClickHere.visibility = View.GONE
    }

    override fun getLayoutResId() = R.layout.fragment_stamp
    override fun getTitleResId() = R.string.title_stamp
    override fun isHaveBack() = false
}
