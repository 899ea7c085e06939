package deeplink

/** The app's deep-link navigator, as the balance details screen names it. */
typealias DeepLinkNavigator = deeplink2.DeepLinkHandler
