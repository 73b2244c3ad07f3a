package unnamed

/**
 * One page of the sign-up introduction: a picture with its title and text.
 */
data class SignupMarketingItem(val image: ImageResource, val title: MessageFormatter, val text: MessageFormatter)
