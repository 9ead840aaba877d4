// Stand-in for Branch 5's BranchError (deep links): the stand-in's sessions end without one.
package io.branch.referral;

public class BranchError {
}
