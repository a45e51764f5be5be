/*
 * Gives the base binding adapter its row layout and item count, and fills each binding the base
 * class inflates from the matching item.
 */
package adapters

import androidx.databinding.ViewDataBinding
import app.ui.binding.ImageTextBaseBinding
import base.BaseBindingAdapter
import com.tools.edge.lighting.ledlight.R
import model.OnBoardingItem

/** The onboarding pages: each shows its item's image, title and description. */
class OnBoardingAdapter : BaseBindingAdapter() {
    override fun getLayoutId() = R.layout.item_on_boarding

    override fun getItemCount() = items.size

    override fun bindItem(binding: ViewDataBinding, item: Any, position: Int) {
        // Any other binding class or item type leaves the row as inflated, with nothing set.
        if (binding is ImageTextBaseBinding && item is OnBoardingItem) {
            binding.icon.setImageResource(item.image)
            binding.title.setText(item.title)
            binding.subtitle.setText(item.description)
        }
    }
}
