package eu.jaldato.cloudserver.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page of a listing and how many items the whole listing has.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResultWithPagination {
    private List<ProtectedObjectDetailsForUI> items;
    private long totalCount;
}
