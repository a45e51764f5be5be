package model

/** One onboarding page: its image, title and description resources. */
data class OnBoardingItem(val image: Int, val title: Int, val description: Int)
