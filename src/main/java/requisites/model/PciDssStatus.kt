package requisites.model

/** Whether bank cards are attached through the PCI DSS widget, and its address. */
data class PciDssStatus(
    val isActive: Boolean,
    val widgetUrl: String,
)
