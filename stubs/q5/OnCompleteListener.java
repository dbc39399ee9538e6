// Stand-in for the Play services Task completion listener.
package q5;

public interface OnCompleteListener {

    void onComplete(i_2 task);
}
