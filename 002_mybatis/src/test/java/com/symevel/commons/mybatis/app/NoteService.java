package com.symevel.commons.mybatis.app;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Implements an interface, yet is injected by its class: that needs class-based proxies.
 */
@Service
public class NoteService implements Runnable {
    private final NoteMapper noteMapper;

    public NoteService(NoteMapper noteMapper) {
        this.noteMapper = noteMapper;
    }

    @Override
    public void run() {
    }

    @Transactional
    public void insertAndFail(int id, String text) {
        noteMapper.insert(id, text);
        throw new IllegalStateException("rolled back");
    }
}
