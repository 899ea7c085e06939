package menu;

/**
 * The profile screen's menu controller: HiltFragmentBase gives each ProfileFragment a fresh one
 * when it injects it. No member of it is called in the files yet.
 */
public final class MenuController {
}
