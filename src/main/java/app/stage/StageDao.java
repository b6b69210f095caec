/*
 * Declares lookup of one stage by id and batch insertion of stages.
 */
package app.stage;

import java.util.ArrayList;

public interface StageDao {

    StageEntity findById(long id);

    void insert(ArrayList<StageEntity> stages);

}
