// Stand-in for the Play services Task continuation: makes the next task from a finished one.
package q5;

public interface Continuation {

    i_2 then(i_2 task) throws Exception;
}
