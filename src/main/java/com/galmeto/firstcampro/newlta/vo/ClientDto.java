package com.galmeto.firstcampro.newlta.vo;

import java.util.List;

/**
 * This client's id and its devices in the requested sort order ({"id":7,"ltasSorted":[...]}).
 */
public class ClientDto {
    private Integer id;
    private List<LtaDto> ltasSorted;

    public Integer getId() {
        return id;
    }

    public List<LtaDto> getLtasSorted() {
        return ltasSorted;
    }
}
