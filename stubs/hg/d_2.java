// Stand-in for Vungle's cache designer (not served): only handed to the clean-up job.
package hg;

public class d_2 {
}
