package viewmodel;

import app.base.BaseFragment;

/**
 * The account tab that offers the "forgot password" entry. Its link is wired through
 * ClickDispatcher (kind 4), which opens ResetPwdActivity with this fragment's context.
 */
public class AccountFragment extends BaseFragment {
}
