package companyterms

/** The company terms screen's effect that closes it (SideEffectAdapter case 19 pops the back stack). */
object CloseScreen
